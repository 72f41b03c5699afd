// Stand-in for Google Mobile Ads' media content (zzfe): serves no ad.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.MediaContent;

public class zzfe implements MediaContent
{
}
