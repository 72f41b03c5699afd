/*
 * Comparator with five orderings, chosen by the mode passed to the constructor. Mode 0 orders
 * strings by their position in RequestConfiguration.c. Mode 1 compares boxed longs, and mode 2
 * orders views by their top edge. Mode 3 ranks PrefetchTask objects. Every other mode orders views
 * by Z elevation, highest first. Only modes 0 and 1 have shared instances; other modes need a new
 * instance built with the right int.
 */
package app.tasks;

import android.view.View;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.Comparator;
import java.util.List;

import prefetch.PrefetchTask;

import androidx.core.view.ViewCompat;

public final class SortComparator implements Comparator
{
    public static final SortComparator CONFIG_ORDER;
    public static final SortComparator ASCENDING_LONG;
    /**
     * Picks the branch in compare; a value outside 0 to 3 falls through to the Z-elevation
     * ordering.
     */
    public final int mode;

    static{
        CONFIG_ORDER = new SortComparator(0);
        ASCENDING_LONG = new SortComparator(1);
    }

    public SortComparator(final int i) {
        mode = i;
    }

    @Override
    public final int compare(final Object o, final Object t) {
        int n = 0;
        switch (mode) {

            case 2: {
                // Ascending by top edge: tops 10 and 30 give -20, so the view at 10 sorts first.
                n = ((View) o).getTop() - ((View) t).getTop();
            }
            break;


            case 3:
                final PrefetchTask ll = (PrefetchTask) o;
                final PrefetchTask dd = (PrefetchTask) t;
                // tasks with a view first, then immediate ones, then by velocity and distance
                if (ll.view == null != (dd.view == null)) {
                    // Exactly one task has a view here; o without a view returns 1 and goes after
                    // t, otherwise -1 puts o first.
                    n = 1;
                    if (ll.view == null) {
                        break;
                    }
                    return -1;
                }
                if (ll.immediate == dd.immediate) {
                    // Higher velocity sorts first: velocities 5 for o and 8 for t give 3, so o
                    // goes after t.
                    n = dd.velocity - ll.velocity;
                    if (n != 0) {
                        return n;
                    }
                    // With equal velocity, the smaller distance comes first; equal on both counts
                    // yields 0.
                    n = ll.distance - dd.distance;
                    if (n != 0) {
                        return n;
                    }
                    return 0;
                }

                // Immediate flags differ, so the immediate task sorts ahead of the other.
                if (!ll.immediate) {
                    return 1;
                }
                return -1;

            case 0: {
                final String s = (String)o;
                final String s2 = (String)t;
                final List c = RequestConfiguration.c;
                // indexOf gives -1 for a string not in the list, so unlisted strings sort before
                // listed ones: with list [a, b], comparing x to a gives -1 - 0 = -1.
                n = c.indexOf(s) - c.indexOf(s2);
                break;
            }

            case 1: {
                n = Long.compare((long)o, (long)t);
            }
            break;

            default: {
                final View view = (View) o;
                final View view2 = (View) t;
                final float e = ViewCompat.getZ(view);
                final float e2 = ViewCompat.getZ(view2);
                // Reversed comparison so higher Z comes first; equal Z leaves n at 0.
                if (e > e2) {
                    n = -1;
                } else if (e < e2) {
                    n = 1;
                }
            }
            break;
        }
        return n;
    }
}
