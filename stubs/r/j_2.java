// Stand-in for androidx.collection's LruCache under its R8 name (r.j_2): the cache itself.
package r;

import androidx.collection.LruCache;

public class j_2 extends LruCache {
    public j_2(int maxSize) {
        super(maxSize);
    }
}
