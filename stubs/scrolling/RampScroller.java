// Stand-in for core's AutoScrollHelper.ClampedScroller (package-private): only the members TaskRunner's copied library code uses.
package scrolling;

public final class RampScroller {
    public long startTime;
    public long stopTime;
    public long lastTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocityY;

    /**
     * Always 0 here; ClampedScroller.getValueAt ramps between 0 and 1 over time.
     */
    public float valueAt(long time) {
        return 0.0F;
    }
}
