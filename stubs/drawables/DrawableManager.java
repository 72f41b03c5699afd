// Stand-in for appcompat's AppCompatDrawableManager and its package-private resource manager: it
// knows no drawable, so the "if known" lookup finds none.
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager
{
    private static final DrawableManager INSTANCE = new DrawableManager();
    public final Delegate delegate = new Delegate();

    public static DrawableManager getInstance()
    {
        return INSTANCE;
    }

    /** The resource manager. */
    public static final class Delegate
    {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown)
        {
            // Null for every id, unlike appcompat, which loads the resource.
            return null;
        }
    }
}
