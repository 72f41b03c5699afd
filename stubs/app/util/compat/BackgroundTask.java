// Stand-in for Play-services measurement's went-to-background runnable: holds its owner and times.
package app.util.compat;

public final class BackgroundTask {
    public Owner owner;
    public long elapsed;
    public long timestamp;

    /** The activity-lifecycle listener the task came from: holds its session tracker. */
    public static final class Owner {
        public Object r;
    }
}
