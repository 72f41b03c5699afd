// Stand-in for Google Mobile Ads' mediation interstitial adapter wrapper (zzfki); it shows nothing: serves no ad.
package com.google.android.gms.internal.ads;


import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzfki
{
    public final Adapter a = new Adapter();

    public void b(boolean immersive)
    {
    }

    /** The wrapped adapter: shows nothing. */
    public static final class Adapter
    {
        public void t1(IObjectWrapper context)
        {
        }

        public void f()
        {
        }
    }
}
