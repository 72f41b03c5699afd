// Stand-in for Play-services measurement's config provider (zzht): holds its scion.
package com.google.android.gms.measurement.internal;

public final class zzht {
    public Object p;
}
