// Stand-in for androidx.lifecycle.SavedStateViewModelFactory as R8 renamed it, for the copied androidx.activity code.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public class x0_2 {
    public x0_2(Application application, Object owner, Bundle defaultArgs) {
    }
}
