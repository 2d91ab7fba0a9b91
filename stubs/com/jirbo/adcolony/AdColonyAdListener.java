/** Stand-in for the AdColony SDK's ad listener: told when an ad starts and when the attempt to show it ends. Not the real SDK. */
package com.jirbo.adcolony;

public interface AdColonyAdListener {

	void onAdColonyAdAttemptFinished(AdColonyAd ad);

	void onAdColonyAdStarted(AdColonyAd ad);
}
