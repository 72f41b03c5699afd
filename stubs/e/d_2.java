// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract as R8 renamed it (a = callback).
package e;

import androidx.activity.result.ActivityResultCallback;

public final class d_2 {
    public ActivityResultCallback a;
}
