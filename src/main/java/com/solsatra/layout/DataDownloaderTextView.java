/*
 * TextView whose every constructor calls applyTypeface once super has run, so each instance
 * creates its own Typeface from the asset path named by R.string.font_name.
 */
package com.solsatra.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solsatra.android.ANMP.GloftTRHM.R;

public class DataDownloaderTextView extends TextView {

	private DataDownloaderTextView(Context context) {
		super(context);
		applyTypeface();
	}

	public DataDownloaderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface();
	}

	public DataDownloaderTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTypeface();
	}

	private void applyTypeface() {
		// isInEditMode is true inside the layout editor preview, where font loading is skipped;
		// outside it, a missing resource or unreadable font throws, the catch discards it, and the
		// text keeps its default typeface.
		if (isInEditMode() == false) {
			try {
				// string resource holding the asset path of the font
				String typefaceName = getContext().getString(R.string.font_name);
				Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceName);
				setTypeface(typeface);
			} catch (Exception exception) {
			}
		}
	}
}
