package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;

/**
 * Adds no members to ContextCompat.
 */
public final class zao extends ContextCompat {
}
