// Stand-in for Google Mobile Ads' client utility (zzl), touched only to initialise the class: serves no ad.
package com.google.android.gms.ads.internal.util.client;

public final class zzl
{
    public static Object b;
}
