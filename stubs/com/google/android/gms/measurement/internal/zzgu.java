// Stand-in for Play-services measurement's log (zzgu): each channel writes to Logcat under the tag "FA".
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzgu {
    public final Channel u = new Channel(Log.ERROR);
    public final Channel x = new Channel(Log.WARN);
    public final Channel A = new Channel(Log.INFO);
    public final Channel B = new Channel(Log.INFO);
    public final Channel C = new Channel(Log.VERBOSE);
    public final Channel z = new Channel(Log.WARN);
    public final Channel v = new Channel(Log.ERROR);
    public final Channel w = new Channel(Log.ERROR);
    public final Channel y = new Channel(Log.WARN);

    /** The log tag. */
    public String z() {
        return "FA";
    }

    /** One log level. */
    public static final class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
