// Stand-in for Play-services measurement's sGTM upload row (zzom).
package com.google.android.gms.measurement.internal;

public final class zzom
{
    public long p;
    public Object u;
}
