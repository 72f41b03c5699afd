// Stand-in for androidx.core TypefaceCompat's private cache, cache key and implementation: it loads
// no font.
package fontres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;

import com.google.android.gms.internal.ads.q1_2;

public final class TypefaceLoader
{
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final Impl impl = new Impl();

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style)
    {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface createFromEntry(Context context, FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources,
            int id, String path, int cookie, int style, q1_2 callback)
    {
        // Every entry returns null after the callback is invoked, while TypefaceCompat returns the
        // typeface it builds and puts it in its cache.
        callback.a();
        return null;
    }

    /** The platform implementation: loads no font file. */
    public static final class Impl
    {
        public Typeface createFromFontFile(Context context, Resources resources, int id, String path)
        {
            return null;
        }
    }
}
