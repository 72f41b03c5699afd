package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package queries.
 */
public final class PackageUtil {
    private PackageUtil() {
    }

    /**
     * True when the package is installed (and visible to the app).
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // NameNotFoundException means the package is not installed, or is hidden by package
            // visibility.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same answer as isPackageInstalled.
     */
    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }
}
