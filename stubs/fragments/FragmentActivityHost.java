// Stand-in for androidx.fragment FragmentManager's package-private launched-fragment queue and
// fragment store.
package fragments;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class FragmentActivityHost
{
    public final ArrayDeque<Object> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    /** FragmentStore: fragments by their internal id. */
    public static final class Store
    {
        private final Map<String, Fragment> byWho = new HashMap<>();

        public Fragment findByWho(String who)
        {
            // Never filled: always null, unlike FragmentStore.
            return byWho.get(who);
        }
    }
}
