// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider as R8 renamed it (saveState -> a), as SavedStateHandle keeps it.
package b1;

import android.os.Bundle;

public interface j0_2 {
    Bundle a();
}
