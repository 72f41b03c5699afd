package com.google.android.gms.internal.base;

import a0.b_2;

/**
 * Adds no members to b_2.
 */
public final class zao extends b_2 {
}
