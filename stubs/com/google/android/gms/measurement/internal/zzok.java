// Stand-in for a Play-services measurement upload worker (zzok): does nothing.
package com.google.android.gms.measurement.internal;

public final class zzok {
    public zzok(zzpg controller) {
    }

    public void r() {
    }
}
