// Stand-in for core-ktx's bundleOf as R8 renamed it (t1_2.e); the copied code passes no pairs.
package v5;

import android.os.Bundle;

public final class t1_2 {
    public static Bundle e(l8.e_2[] pairs) {
        return new Bundle();
    }
}
