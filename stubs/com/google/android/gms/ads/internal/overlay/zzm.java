// Stand-in for Google Mobile Ads' ad overlay (AdOverlay): shows no ad.
package com.google.android.gms.ads.internal.overlay;

public class zzm {
    public Listener s;

    /** The overlay's listener. */
    public interface Listener {
        void l0();
    }

    public void M4() {
    }
}
