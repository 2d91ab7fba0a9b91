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
    	boolean outOfMemory;
        r.f("LoadBitmapFromDiskRunnable can't be executed in the main thread");
        outOfMemory = false;
        Bitmap bitmap;
        CountDownLatch latch;
        bitmap = null;
        // A null descriptor skips decoding, but a null bitmap with outOfMemory false is still
        // posted below.
        if(fileDescriptor != null)
        {
            // An OutOfMemoryError leaves bitmap null and sets outOfMemory, so the posted result
            // carries it as true.
            try
            {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
            }
            catch(OutOfMemoryError outofmemoryerror)
            {
                outOfMemory = true;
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
        latch = new CountDownLatch(1);
        // Hand the result to the main thread and wait until it has been delivered
        imageManager.f.post(new ImageManager$g(imageManager, uri, bitmap, outOfMemory, latch));
        try
        {
            // If interrupted, the wait ends and run returns without rethrowing the interrupt.
            latch.await();
        }
        catch(InterruptedException interruptedexception)
        {
        }
    }

	final ImageManager imageManager;
	private final Uri uri;
	
}
