// Stand-in for Play-services measurement's engagement timer: times nothing.
package app.util.compat;

public final class SessionTimer {
    public final TimeoutTask task = new TimeoutTask();

    public void update(long elapsed, boolean force, boolean isBackground) {
    }
}
