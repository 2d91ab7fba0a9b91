package com.google.android.gms.common;

/**
 * Each of a, b and c has overloads taking ConnectionCallbacks or OnConnectionFailedListener, so
 * the argument type selects the variant.
 */
public abstract interface GooglePlayServicesClient
{
  public abstract void a();
  
  public abstract void a(ConnectionCallbacks callbacks);
  
  public abstract void a(OnConnectionFailedListener listener);
  
  public abstract boolean b();
  
  public abstract boolean b(ConnectionCallbacks callbacks);
  
  public abstract boolean b(OnConnectionFailedListener listener);
  
  public abstract void c(ConnectionCallbacks callbacks);
  
  public abstract void c(OnConnectionFailedListener listener);
  
  public abstract boolean c();
  
  public abstract void d();

  /** Stand-in for Google Play services' connection callbacks type. Not the real SDK. */
  public static interface ConnectionCallbacks
  {
  }

  /** Stand-in for Google Play services' connection-failed listener type. Not the real SDK. */
  public static interface OnConnectionFailedListener
  {
  }
}
