// Stand-in for Google Mobile Ads' mediation adapter holder (zzekj): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzekj
{
    public Object b;
}
