// Stand-in for Google Mobile Ads' web view load callback (zzclh): serves no ad.
package com.google.android.gms.internal.ads;

public interface zzclh
{
    void m(String url, int code, String description, boolean isMainFrame);
}
