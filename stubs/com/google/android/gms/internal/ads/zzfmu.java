// Stand-in for Google Mobile Ads' database function (zzfmu): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzfmu
{
    Object e_3(Object argument);
}
