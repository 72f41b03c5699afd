// Stand-in for Google Mobile Ads' MediaContent: serves no ad.
package com.google.android.gms.ads;

public interface MediaContent
{
}
