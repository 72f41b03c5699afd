// Stand-in for Play-services measurement's app preferences: kept in memory.
package app.util.compat;

public final class AppPreferences {
    public final BooleanValue backgrounded = new BooleanValue();
    public final java.util.concurrent.atomic.AtomicLong lastActivityTime = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicLong sessionId = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicBoolean pendingSessionStart = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicReference<String> featureRollouts = new java.util.concurrent.atomic.AtomicReference<>("");

    /** A session expires after 30 minutes without activity. */
    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > 30 * 60 * 1000L;
    }

    /** A stored boolean value, kept in memory. */
    public static final class BooleanValue {
        private boolean value;

        public void b(boolean value) {
            this.value = value;
        }
    }
}
