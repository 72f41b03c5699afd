// Stand-in for androidx.activity's ActivityResultRegistry as R8 renamed it: a = request code to key, d = launched keys, e = key to callback, f = parsed pending results, g = pending results; a(...) = dispatchResult.
package app.lifecycle;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public class j_2 {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, Object> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final HashMap<String, Object> g = new HashMap<>();

    /**
     * Always false; the real dispatchResult returns true for a registered code.
     */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
