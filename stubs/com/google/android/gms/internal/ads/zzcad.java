// Stand-in for Google Mobile Ads' ad request info (zzcad): serves no ad.
package com.google.android.gms.internal.ads;


public class zzcad
{
}
