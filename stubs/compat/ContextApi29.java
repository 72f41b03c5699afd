// Stand-in for androidx.core's PermissionChecker API 29 helper: only the members ColorResolver's copied library code uses.
package compat;

import android.content.Context;

public final class ContextApi29 {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
