// Stand-in for androidx.core's API 30 and 35 window internals (WindowCompat, WindowInsetsControllerCompat; private): only the members ColorResolver's copied library code uses.
package systembars;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsCompat {
    public static void hideApi35(Window window) {
        hideApi30(window);
    }

    /** Lays the content out behind the system bars and hides them, as ColorResolver does below API 30. */
    public static void hideApi30(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
    }
}
