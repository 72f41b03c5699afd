// Stand-in for Play-services measurement's state tracker (zznn): keeps the first-open time in memory.
package com.google.android.gms.measurement.internal;

public final class zznn {
    public final LongValue w = new LongValue();

    public zznn(zzpg controller) {
    }

    public void r() {
    }

    /** A stored long value, kept in memory. */
    public static final class LongValue {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
