// Stand-in for Play-services measurement's scheduled timeout task: has nothing to cancel.
package app.util.compat;

public final class TimeoutTask {
    public void cancel() {
    }
}
