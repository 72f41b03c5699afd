// Stand-in for Google Mobile Ads' latency reporter owner: its reporter drops every timing.
package com.google.android.gms.ads.internal;

public final class zzk {
    public final Reporter w = new Reporter();

    /** Drops every timing it is given. */
    public static final class Reporter {
        public void e(int event, long latencyMillis, Object extra1, Object extra2, String label) {
        }

        public void b(int event, long latencyMillis) {
        }
    }
}
