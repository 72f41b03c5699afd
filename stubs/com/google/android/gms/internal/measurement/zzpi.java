// Stand-in for Play-services measurement's flag group zzpi: its value object is zzpj (defaults).
package com.google.android.gms.internal.measurement;

public final class zzpi
{
    public static final zzpi q = new zzpi();
    public final MemoizedFlags p = new MemoizedFlags(new zzpj());
}
