// Stand-in for androidx.savedstate's SavedStateRegistry as R8 renamed it (consumeRestoredStateForKey -> b).
package w0;

import android.os.Bundle;

public class c_2 {
    public Bundle b(String key) {
        return null;
    }
}
