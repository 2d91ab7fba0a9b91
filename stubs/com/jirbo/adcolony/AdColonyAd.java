/** Stand-in for the AdColony SDK's ad type: one shown ad, handed to the listener when it starts and finishes. Not the real SDK. */
package com.jirbo.adcolony;

public class AdColonyAd {
}
