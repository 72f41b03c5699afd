// Stand-in for Play-services measurement's worker (zzhz): runs nothing.
package com.google.android.gms.measurement.internal;

public final class zzhz {
    public void p() {
    }

    public void y(Runnable task) {
    }
}
