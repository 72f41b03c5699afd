// Stand-in for Play-services measurement's memoizing flag supplier: holds one flag-values object.
package com.google.android.gms.internal.measurement;

public final class MemoizedFlags
{
    public final Object p;

    public MemoizedFlags(Object values)
    {
        p = values;
    }
}
