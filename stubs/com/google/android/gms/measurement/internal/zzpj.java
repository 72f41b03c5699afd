// Stand-in for Play-services measurement's upload-queue row (zzpj).
package com.google.android.gms.measurement.internal;

public final class zzpj
{
    public long a;
}
