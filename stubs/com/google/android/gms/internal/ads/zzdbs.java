// Stand-in for Google Mobile Ads' ad show listener (zzdbs): serves no ad.
package com.google.android.gms.internal.ads;


public class zzdbs
{
}
