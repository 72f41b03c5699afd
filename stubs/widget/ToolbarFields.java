// Stand-in for appcompat Toolbar's private fields that TaggedHolder's copied library code reads
// (V = mMenuHostHelper, which this appcompat lacks; a0_3 = mOnMenuItemClickListener).
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarFields
{
    public final MenuHost V = new MenuHost();
    public Object a0_3;

    /** androidx.core's MenuHostHelper: its list of menu providers. */
    public static final class MenuHost
    {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
