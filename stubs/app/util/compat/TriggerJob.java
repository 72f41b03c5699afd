// Stand-in for Play-services measurement's trigger registration job: has nothing to cancel.
package app.util.compat;

public final class TriggerJob {
    public void cancel() {
    }
}
