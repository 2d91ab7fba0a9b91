/*
 * A gate before the game: points SUtils at this activity and checks whether the OBB folder is a
 * directory. It then either finishes at once with RESULT_DATA_READY or shows the installer layout
 * with the missing path and a close button. sbStarted is true from onCreate until onDestroy.
 */
package com.solsatra.android.ANMP.GloftTRHM.installer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solsatra.android.ANMP.GloftTRHM.GLUtils.SUtils;
import com.solsatra.android.ANMP.GloftTRHM.R;

import java.io.File;

/**
 * Checks that the game data folder is there before the game starts. It returns result 1 at once
 * when it is; otherwise it says so and returns RESULT_CANCELED when closed, and the game exits.
 */
public class GameInstaller extends Activity {
	public static final int RESULT_DATA_READY = 1;

	/** Read by GameActivity, which launches the installer only while this is false */
	public static boolean sbStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sbStarted = true;
		SUtils.setContext(this);
		String folder = SUtils.getOBBFolder();
		// A missing folder and a plain file with that name both fail this check.
		if (new File(folder).isDirectory()) {
			setResult(RESULT_DATA_READY);
			finish();
			return;
		}
		// Set before the layout, so both the button and back leave with RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.installer);
		((TextView) findViewById(R.id.installer_message)).setText(getString(R.string.installer_no_data, folder));
		Button close = (Button) findViewById(R.id.installer_close);
		close.setText(R.string.installer_close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sbStarted = false;
	}
}
