/** Stand-in for Google Play services' connection-failed listener type, named as GooglePlayServicesClient refers to it. Not the real SDK. */
package com.google.android.gms.common;

public interface GooglePlayServicesClient$OnConnectionFailedListener {
}
