// Stand-in for Google Mobile Ads' signal-generation result (zzbj): serves no ad.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbj
{
}
