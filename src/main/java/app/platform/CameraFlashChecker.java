/*
 * Reports whether the app can use a camera flash, which needs both a granted CAMERA permission and
 * the flash system feature reported by the package manager.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

public final class CameraFlashChecker {

    public final Context context;

    public CameraFlashChecker(Context context) {
        this.context = context;
    }

    public final boolean isFlashAvailable() {
        boolean available;
        Context context = this.context;
        // Zero is the granted result; without the permission, the feature is never queried and the
        // method returns false.
        if (PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                available = true;
                return available;
            }
        }
        available = false;
        return available;
    }
}
