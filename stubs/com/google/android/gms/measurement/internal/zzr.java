// Stand-in for Play-services measurement's app metadata parcel (zzr): holds nothing.
package com.google.android.gms.measurement.internal;

public final class zzr {
}
