// Stand-in for Play-services measurement's network state (zzgz): never connected.
package com.google.android.gms.measurement.internal;

public final class zzgz
{
    public boolean t()
    {
        return false;
    }
}
