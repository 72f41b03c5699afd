// Stand-in for Google Mobile Ads' CustomEventBannerListener (no members used): serves no ad.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventBannerListener
{
}
