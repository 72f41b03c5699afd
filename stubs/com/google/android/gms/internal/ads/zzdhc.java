// Stand-in for Google Mobile Ads' listener-dispatch callback (zzdhc): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzdhc
{
    void e(Object listener);
}
