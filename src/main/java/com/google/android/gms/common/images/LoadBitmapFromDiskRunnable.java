package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.r;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

final class LoadBitmapFromDiskRunnable implements Runnable
{
    private final ParcelFileDescriptor fileDescriptor;
    public LoadBitmapFromDiskRunnable(ImageManager imageManager, Uri uri, ParcelFileDescriptor parcelFileDescriptor)
    {
    	this.imageManager = imageManager;
        this.uri = uri;
        fileDescriptor = parcelFileDescriptor;
    }

    @Override
    public final void run()
    {
    	boolean flag;
        r.f("LoadBitmapFromDiskRunnable can't be executed in the main thread");
        flag = false;
        Bitmap bitmap;
        CountDownLatch countdownlatch;
        bitmap = null;
        // A null descriptor skips decoding, but a null bitmap with flag false is still posted
        // below.
        if(fileDescriptor != null)
        {
            // An OutOfMemoryError leaves bitmap null and sets flag, so the posted result carries
            // flag true.
            try
            {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
            }
            catch(OutOfMemoryError outofmemoryerror)
            {
            	String s1 = (new StringBuilder("OOM while loading bitmap for uri: ")).append(uri).toString();
                flag = true;
            }
            // The descriptor is closed whether or not decoding succeeded; a failing close is
            // ignored.
            try
            {
                fileDescriptor.close();
            }
            catch(IOException ioexception)
            {
            }
        }
        countdownlatch = new CountDownLatch(1);
        // Hand the result to the main thread and wait until it has been delivered
        imageManager.f.post(new ImageManager$g(imageManager, uri, bitmap, flag, countdownlatch));
        try
        {
            // If interrupted, the wait ends and run returns without rethrowing the interrupt.
            countdownlatch.await();
        }
        catch(InterruptedException interruptedexception)
        {
            String s = (new StringBuilder("Latch interrupted while posting ")).append(uri).toString();
        }
    }

	final ImageManager imageManager;
	private final Uri uri;
	
}
