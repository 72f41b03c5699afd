// Stand-in for Google Mobile Ads' latency listener interface.
package com.google.android.gms.internal.ads;

public interface zzfwf {
    void b(int event, long startMillis, String label);

    void g(int event, long startMillis);
}
