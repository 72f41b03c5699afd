// Stand-in for Play-services measurement's upload status update (zzaf).
package com.google.android.gms.measurement.internal;

public final class zzaf
{
    public final int status;
    public final long rowId;
    public final Object extra;

    public zzaf(int status, long rowId, Object extra)
    {
        this.status = status;
        this.rowId = rowId;
        this.extra = extra;
    }
}
