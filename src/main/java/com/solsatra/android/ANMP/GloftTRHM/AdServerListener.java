/*
 * Receives ad callbacks from the AdColony SDK on behalf of an AdServer; both callbacks have empty
 * bodies, so an ad starting or finishing does nothing here.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

final class AdServerListener implements AdColonyAdListener
{
	final AdServer adServer;
	
	AdServerListener(AdServer adServer)
	{
		this.adServer = adServer;
	}

	@Override
	public final void onAdColonyAdAttemptFinished(AdColonyAd adcolonyad)
	{
	}

	@Override
	public final void onAdColonyAdStarted(AdColonyAd adcolonyad)
	{
	}
}
