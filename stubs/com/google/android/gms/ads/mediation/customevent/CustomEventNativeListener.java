// Stand-in for Google Mobile Ads' CustomEventNativeListener (no members used): serves no ad.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventNativeListener
{
}
