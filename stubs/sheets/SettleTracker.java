// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (package-private): only the members TaskRunner's copied library code uses.
package sheets;

public final class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettling(int state) {
    }
}
