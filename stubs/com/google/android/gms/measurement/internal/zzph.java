// Stand-in for a Play-services measurement type that only tells a constructor overload apart.
package com.google.android.gms.measurement.internal;

public final class zzph {
}
