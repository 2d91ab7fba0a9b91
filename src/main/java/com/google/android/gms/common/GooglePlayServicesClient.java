package com.google.android.gms.common;

/**
 * Each of a, b and c has overloads taking ConnectionCallbacks or OnConnectionFailedListener, so
 * the argument type selects the variant.
 */
public abstract interface GooglePlayServicesClient
{
  public abstract void a();
  
  public abstract void a(GooglePlayServicesClient$ConnectionCallbacks callbacks);
  
  public abstract void a(GooglePlayServicesClient$OnConnectionFailedListener listener);
  
  public abstract boolean b();
  
  public abstract boolean b(GooglePlayServicesClient$ConnectionCallbacks callbacks);
  
  public abstract boolean b(GooglePlayServicesClient$OnConnectionFailedListener listener);
  
  public abstract void c(GooglePlayServicesClient$ConnectionCallbacks callbacks);
  
  public abstract void c(GooglePlayServicesClient$OnConnectionFailedListener listener);
  
  public abstract boolean c();
  
  public abstract void d();
}
