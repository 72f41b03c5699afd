// Stand-in for an entry of androidx.core MenuHostHelper's provider list (this androidx.core has no
// MenuProvider): the provider asked to handle a selected item.
package fragments;

public class MenuItemHolder
{
    public Selection provider;

    /** MenuProvider.onMenuItemSelected. */
    public interface Selection
    {
        boolean handleSelection();
    }
}
