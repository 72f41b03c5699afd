// Stand-in for Play-services measurement's flag values zzpj: the flag is off.
package com.google.android.gms.internal.measurement;

public final class zzpj
{
    public boolean b() { return false; }
}
