package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.plus.PlusShare;

public class ParseDeepLinkActivity extends Activity {
	/**
	 * Only "/pages/create" gives no intent, so nothing is opened. Any other id, including null,
	 * opens GameActivity.
	 */
	private Intent buildGameIntent(String deepLink) {
		Intent intent = null;

		if (!"/pages/create".equals(deepLink)) {
			intent = new Intent(getApplicationContext(), GameActivity.class);
		}

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String deepLinkId = PlusShare.getDeepLinkId(getIntent());

		Intent intent = buildGameIntent(deepLinkId);

		if (intent != null) {
			startActivity(intent);
		}

		// Finishes at once, so this activity only forwards.
		finish();
	}
}
