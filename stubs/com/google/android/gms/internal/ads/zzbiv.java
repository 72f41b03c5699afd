// Stand-in for Google Mobile Ads' content-fetch flags: every flag is off.
package com.google.android.gms.internal.ads;

public final class zzbiv {
    public static final Flag b = new Flag();

    /** A flag that is always off. */
    public static final class Flag {
        public boolean c() {
            return false;
        }
    }
}
