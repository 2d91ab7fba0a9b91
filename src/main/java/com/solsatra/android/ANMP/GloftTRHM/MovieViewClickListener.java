/*
 * On click, stops the video of the clicked view's parent MovieView.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.view.View;

final class MovieViewClickListener implements android.view.View.OnClickListener
{
	final MovieView movieView;
	
	MovieViewClickListener(MovieView movieView)
	{
		this.movieView = movieView;
	}

	@Override
	public final void onClick(View v)
	{
        // The clicked view's parent must be a MovieView, or this cast throws ClassCastException.
        final MovieView parent = (MovieView) v.getParent();
        parent.stopVideo();
	}
}
