package com.google.android.gms.internal.base;

import r.j_2;

/**
 * Passes 0 to the j_2 constructor.
 */
public final class zam extends j_2 {
    protected zam() {
        super(0);
    }
}
