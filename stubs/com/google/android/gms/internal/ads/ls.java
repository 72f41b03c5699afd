// Stand-in for Google Mobile Ads' R8-merged lambda holder (ls): serves no ad.
package com.google.android.gms.internal.ads;


public final class ls
{
    public final int kind;
    public final Object target;

    public ls(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
