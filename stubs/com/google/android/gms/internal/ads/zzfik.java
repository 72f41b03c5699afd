// Stand-in for Google Mobile Ads' ad show-result supplier (zzfik): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzfik
{
    zzfir b();
}
