// Stand-in for Play-services measurement's flag values zzrl: the flag is off.
package com.google.android.gms.internal.measurement;

public final class zzrl
{
    public boolean a() { return false; }
}
