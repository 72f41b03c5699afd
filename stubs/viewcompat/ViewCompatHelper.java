// Stand-in for an androidx.core ViewCompat static that R8 touched only to initialise the class.
package viewcompat;

public final class ViewCompatHelper
{
    public static Object viewCache;
}
