// Stand-in for Play-services measurement's flag (zzfx): always answers its default value.
package com.google.android.gms.measurement.internal;

public final class zzfx<V> {
    private final V value;

    public zzfx(V value) {
        this.value = value;
    }

    public V a(Object ignored) {
        return value;
    }
}
