// Stand-in for a Play-services measurement upload-controller part (zzhk): does nothing.
package com.google.android.gms.measurement.internal;

public final class zzhk {
    public zzhk(zzpg controller) {
    }
}
