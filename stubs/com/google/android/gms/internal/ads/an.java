// Stand-in for Google Mobile Ads' bundled Guava ImmutableList (an): serves no ad.
package com.google.android.gms.internal.ads;


import java.util.List;

public class an
{
    public final List<Object> items;

    /**
     * The given list is kept as is, not copied, so later changes to it show here, unlike Guava's
     * ImmutableList, which is read-only.
     */
    public an(List<Object> items)
    {
        this.items = items;
    }
}
