// Stand-in for Play-services measurement's flag group zzqa: its value object is zzqb (defaults).
package com.google.android.gms.internal.measurement;

public final class zzqa
{
    public static final zzqa q = new zzqa();
    public final MemoizedFlags p = new MemoizedFlags(new zzqb());
}
