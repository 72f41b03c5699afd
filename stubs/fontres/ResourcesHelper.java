// Stand-in for androidx.core ResourcesCompat's private sTempTypedValue.
package fontres;

import android.util.TypedValue;

public final class ResourcesHelper
{
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
