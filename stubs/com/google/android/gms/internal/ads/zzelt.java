// Stand-in for Google Mobile Ads' overlay-show options holder (zzelt): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzelt
{
    public Object e;
}
