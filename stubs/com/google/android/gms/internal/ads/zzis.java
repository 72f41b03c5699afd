// Stand-in for Google Mobile Ads' bundled ExoPlayer load control that owns the allocator (zzis): serves no ad.
package com.google.android.gms.internal.ads;


import java.util.HashMap;
import java.util.Map;

public final class zzis
{
    public zzaan c;
    public final Map n = new HashMap();
}
