// Stand-in for Play-services measurement's flag group zzpc: every flag reads its default (0).
package com.google.android.gms.internal.measurement;

public final class zzpc
{
    public static final zzpc q = new zzpc();
    private final zzpd flags = new zzpd();

    public zzpd get()
    {
        return flags;
    }
}
