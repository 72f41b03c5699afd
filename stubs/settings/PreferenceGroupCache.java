// Stand-in for preference's PreferenceGroup with its package-private id recycle cache (mIdRecycleCache) as b0.
package settings;

import androidx.collection.SimpleArrayMap;

public final class PreferenceGroupCache {
    public final SimpleArrayMap<String, Long> b0 = new SimpleArrayMap<>();
}
