// Stand-in for recyclerview's StaggeredGridLayoutManager.checkForGaps (package-private, named D0 in
// the copy); only copied library code (app.gms.TaskRunnable kind 4) uses it.
package recycler;

public class StaggeredGridLayoutManager {
    /**
     * Always false here; the real checkForGaps reports whether it found gaps to fix.
     */
    public boolean D0() {
        return false;
    }
}
