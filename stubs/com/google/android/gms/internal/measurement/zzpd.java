// Stand-in for Play-services measurement's flag values behind zzpc: every flag is 0.
package com.google.android.gms.internal.measurement;

public final class zzpd
{
    public long j() { return 0; }
    public long k0() { return 0; }
    public long t() { return 0; }
    public long U() { return 0; }
    public long K() { return 0; }
    public long N() { return 0; }
    public long S() { return 0; }
    public long e0() { return 0; }
    public long l0() { return 0; }
    public long P() { return 0; }
    public long x() { return 0; }
    public long Q() { return 0; }
    public long w0() { return 0; }
    public long q() { return 0; }
    public long J() { return 0; }
    public long g() { return 0; }
    public long u() { return 0; }
    public long q0() { return 0; }
    public long A() { return 0; }
    public long C() { return 0; }
    public long F() { return 0; }
}
