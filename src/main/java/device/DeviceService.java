package device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.platform.IntentLauncher;

/**
 * Opens an app's page in the store this build is for: storeType 0 is Google Play, any other
 * value the Samsung Galaxy Store. The store app's link is tried first, then the web page.
 */
public final class DeviceService {

    public final Context context;
    public final IntentLauncher intentLauncher;
    public final int storeType;

    public DeviceService(Context context, IntentLauncher intentLauncher, int storeType) {
        this.context = context;
        this.intentLauncher = intentLauncher;
        this.storeType = storeType;
    }

    /** The id of this app's own store page: its package name. */
    public String getAppPage() {
        return context.getPackageName();
    }

    /** Returns false when neither the store app nor a browser could open the page. */
    public boolean openAppPage(Activity activity, String appId) {
        // Both attempts are opened in a new task.
        final int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        // Only 0 selects Google Play; every other storeType gets the Galaxy Store links.
        if (storeType == 0) {
            // || stops at the first link that opens, so the web page is tried only when the store
            // app's link fails.
            return intentLauncher.openUrl(activity, "market://details?id=" + appId, flags)
                    || intentLauncher.openUrl(activity, "https://play.google.com/store/apps/details?id=" + appId, flags);
        }
        return intentLauncher.openUrl(activity, "samsungapps://ProductDetail/" + appId, flags)
                || intentLauncher.openUrl(activity, "https://galaxystore.samsung.com/detail/" + appId, flags);
    }
}
