// Stand-in for Google Mobile Ads' bundled Guava FutureCallback (zzgzl): serves no ad.
package com.google.android.gms.internal.ads;

public interface zzgzl
{
    void c(Object result);

    void o(Throwable error);
}
