// Stand-in for androidx.core's DifferentialMotionFlingTarget (not in this androidx.core).
package viewcompat;

public interface FlingTarget
{
    boolean startFling(float velocity);

    void stopFling();

    float scrollFactor();
}
