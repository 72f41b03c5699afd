// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider as R8 renamed it (saveState -> a).
package x1;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
