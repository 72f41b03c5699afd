// Stand-in for Google Mobile Ads' pinger (zzu): pings nothing; serves no ad.
package com.google.android.gms.ads.internal.util.client;

public class zzu
{
}
