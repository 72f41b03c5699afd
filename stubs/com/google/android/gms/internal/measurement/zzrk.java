// Stand-in for Play-services measurement's flag group zzrk: its value object is zzrl (defaults).
package com.google.android.gms.internal.measurement;

public final class zzrk
{
    public static final zzrk q = new zzrk();
    public final MemoizedFlags p = new MemoizedFlags(new zzrl());
}
