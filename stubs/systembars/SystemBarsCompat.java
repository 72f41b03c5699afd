// Stand-in for androidx.core's WindowCompat.Api30Impl/Api35Impl (private): only the members ColorResolver's copied library code uses.
package systembars;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class SystemBarsCompat {
    public static void hideApi35(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void hideApi30(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
