// Stand-in for recyclerview's DefaultItemAnimator internals (package-private): the change lists and duration.
package recycler;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

public final class ItemChangeAnimator {
    /** Holders whose change animation runs. */
    public final ArrayList<ViewHolder> changeAnimations = new ArrayList<>();
    /** Pending batches of changes. */
    public final ArrayList<ArrayList<ItemChange>> changesList = new ArrayList<>();
    public long changeDuration = 250L;
}
