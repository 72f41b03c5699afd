// Stand-in for Play-services measurement's upload status (zzlr).
package com.google.android.gms.measurement.internal;

public enum zzlr
{
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int p;

    zzlr(int p)
    {
        this.p = p;
    }
}
