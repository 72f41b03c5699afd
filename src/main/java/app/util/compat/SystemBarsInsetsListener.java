package app.util.compat;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's window-insets listener (merged class, selected by kind; MainActivity uses kind 24):
 * pads the view by the system bars, so the screen is drawn edge to edge without content under them.
 */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only kind 24 is handled; any other kind throws on the first insets dispatch.
        if (kind != 24) {
            throw new IllegalStateException("Unknown insets listener kind " + kind);
        }
        final Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces the view's own padding. The insets are returned unconsumed, so child views
        // still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
