/*
 * Turns HDMI broadcasts into a connected or disconnected state, storing it in hdmiConnected and
 * passing it to GL2JNIActivity.triggerStateHDMI.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsatra.glf.GL2JNIActivity;

public class HDMIConnectedReceiver extends BroadcastReceiver {

	static final String TAG = "HDMIConnectedReceiver";
	public static boolean hdmiConnected = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any one of three encodings counts as connected: int state 1, boolean state true, or a
		// vendor extra containing HDMI_IN_USE. A missing vendor extra is treated as HDMI_OFF.
		int event=intent.getIntExtra("state", 0);
		boolean state= intent.getBooleanExtra("state", false);
		String vendorState = intent.getStringExtra("com.sonyericsson.intent.extra.HDMI_STATE");
		if(vendorState==null)
			vendorState="HDMI_OFF";
		if( !(event==1 || state || vendorState.contains("HDMI_IN_USE"))){
			hdmiConnected=false;
			GL2JNIActivity.triggerStateHDMI(false);
		}else{
			hdmiConnected=true;
			GL2JNIActivity.triggerStateHDMI(true);
		}
	}

}
