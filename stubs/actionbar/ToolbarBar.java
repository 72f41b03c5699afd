// Stand-in for appcompat's ToolbarActionBar (package-private): only the members TaskRunner's copied library code uses.
package actionbar;

import android.view.Menu;
import android.view.Window;

public final class ToolbarBar {
    public Window.Callback windowCallback;
    public Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
