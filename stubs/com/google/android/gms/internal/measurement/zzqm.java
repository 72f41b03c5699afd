// Stand-in for Play-services measurement's flag group zzqm: its flag reads its default (0).
package com.google.android.gms.internal.measurement;

public final class zzqm
{
    public static final zzqm q = new zzqm();
    private final Values values = new Values();

    public Values get()
    {
        return values;
    }

    public static final class Values
    {
        public long h() { return 0; }
    }
}
