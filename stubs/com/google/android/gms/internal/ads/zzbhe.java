// Stand-in for Google Mobile Ads' flag registry (zzbhe); every flag keeps its default: serves no ad.
package com.google.android.gms.internal.ads;


public final class zzbhe
{
    public static final Flag f1 = new Flag(0);
    public static final Flag Va = new Flag(false);
    public static final Flag Wa = new Flag(0);

    /** One flag and its default value. */
    public static final class Flag
    {
        public final Object defaultValue;

        public Flag(Object defaultValue)
        {
            this.defaultValue = defaultValue;
        }
    }
}
