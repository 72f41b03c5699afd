package about;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import app.platform.IntentLauncher;
import config.AppConfig;
import device.DeviceService;
import kotlin.Lazy;
import kotlin.LazyKt;
import pro.ProInfo;

/**
 * What the About screen works with: its activity and options, the services its entries use, and
 * the app's name and version. The fragment and the scope are set once the screen is built; the
 * bug-report job reads them.
 */
public final class AboutAppUseCase {
    public final FragmentActivity activity;
    public final AboutInfo aboutInfo;
    public final DeviceService appInfo;
    public final IntentLauncher intentLauncher;
    public final AppConfig appConfig;
    public final EmulatorDetector emulatorDetector;
    public final ProInfo proInfo;
    public final Lazy<String> appName;
    public final Lazy<String> appVersion;
    /**
     * Null until the screen is built; readers must check for null.
     */
    public MaterialAboutActivity.AboutFragment fragment;
    /**
     * Null until set; the bug-report job then only logs a warning instead of starting.
     */
    public LifecycleCoroutineScope scope;

    public AboutAppUseCase(FragmentActivity activity, AboutInfo aboutInfo, DeviceService appInfo,
                           IntentLauncher intentLauncher, AppConfig appConfig,
                           EmulatorDetector emulatorDetector, ProInfo proInfo) {
        this.activity = activity;
        this.aboutInfo = aboutInfo;
        this.appInfo = appInfo;
        this.intentLauncher = intentLauncher;
        this.appConfig = appConfig;
        this.emulatorDetector = emulatorDetector;
        this.proInfo = proInfo;
        // Both values come from the package manager on the first read and are cached after that.
        this.appName = LazyKt.lazy(() -> activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        this.appVersion = LazyKt.lazy(() -> versionName(activity));
    }

    /** The version name of the installed app, or "" when the package manager does not know it. */
    private static String versionName(FragmentActivity activity) {
        try {
            // Flags 0: only the basic package info is needed for versionName.
            final String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
