// Stand-in for Google Mobile Ads' bundled Guava ImmutableList.Builder (zzguc): serves no ad.
package com.google.android.gms.internal.ads;


import java.util.ArrayList;
import java.util.List;

public final class zzguc
{
    private final List<Object> items;

    public zzguc(int capacity)
    {
        items = new ArrayList<>(capacity);
    }

    public zzguc c(Object item)
    {
        items.add(item);
        return this;
    }

    /**
     * Lists already built share this builder's storage, so later add calls show in them and null
     * items are kept; Guava's builder copies on build and rejects null.
     */
    public an f()
    {
        return new an(items);
    }
}
