// Stand-in for Google Mobile Ads' AdOverlayInfoParcel: describes no overlay; serves no ad.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel
{
}
