// Stand-in for Google Mobile Ads' ad show result (zzfir): serves no ad.
package com.google.android.gms.internal.ads;


public class zzfir
{
}
