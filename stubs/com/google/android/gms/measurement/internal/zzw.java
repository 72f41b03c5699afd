// Stand-in for a Play-services measurement runnable owner (zzw): holds its scion.
package com.google.android.gms.measurement.internal;

public final class zzw {
    public zzic a;
}
