// Stand-in for Play-services measurement's flag values zzqb: the flag is off.
package com.google.android.gms.internal.measurement;

public final class zzqb
{
    public boolean a() { return false; }
}
