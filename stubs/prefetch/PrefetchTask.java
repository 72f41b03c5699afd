// Stand-in for recyclerview's GapWorker.Task (package-private): only the fields SortComparator's copied library code uses.
package prefetch;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {
    public RecyclerView view;
    public boolean immediate;
    public int velocity;
    public int distance;
}
