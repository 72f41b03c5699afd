package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

/**
 * Passes 0 to the LruCache constructor.
 */
public final class zam extends LruCache {
    protected zam() {
        super(0);
    }
}
