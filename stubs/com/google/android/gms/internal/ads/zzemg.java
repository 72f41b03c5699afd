// Stand-in for Google Mobile Ads' mediation configuration holder (zzemg): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzemg
{
    public final Config c = new Config();

    /** The adapter configuration: its version. */
    public static final class Config
    {
        public int r;
    }
}
