// Stand-in for appcompat ActionMenuView's private fields that TaggedHolder's copied library code
// reads (P = mOnMenuItemClickListener, K = mMenuBuilderCallback).
package widget;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuViewFields
{
    public Object P;
    public MenuBuilder.Callback K;
}
