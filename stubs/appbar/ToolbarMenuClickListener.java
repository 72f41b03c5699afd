// Stand-in for appcompat ToolbarActionBar's private menu-click listener: its action bar and that
// bar's window callback.
package appbar;

import android.view.Window;

public class ToolbarMenuClickListener
{
    public final ActionBarFields actionBar = new ActionBarFields();

    /** ToolbarActionBar's private mWindowCallback. */
    public static final class ActionBarFields
    {
        public Window.Callback windowCallback;
    }
}
