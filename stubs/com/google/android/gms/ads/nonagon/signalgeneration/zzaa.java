// Stand-in for Google Mobile Ads' signal-generation reporter (zzaa): reports nothing: serves no ad.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzaa
{
    public static void d(Object reporter, String action, Pair... params)
    {
    }
}
