package com.solsatra.android.ANMP.GloftTRHM;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a 100 ms polling loop for a MovieView while its subtitles are loaded.
 */
final class MovieViewHandler extends Handler
{
	final MovieView movieView;
	
	MovieViewHandler(MovieView movieView)
	{
		this.movieView = movieView;
	}
	
    @Override
    public final void handleMessage(Message msg)
    {
            super.handleMessage(msg);
            // Any handled message, whatever its what, queues at most one more what=0 message. The
            // chain ends once subtitleLoaded is false or updateSubtitle returns false.
            if (movieView.subtitleLoaded && movieView.updateSubtitle())
                    movieView.handler.sendEmptyMessageDelayed(0, 100L);
    }
}
