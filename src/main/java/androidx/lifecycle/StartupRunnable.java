/*
 * Runs one start-up job picked by kind against a target whose type depends on that kind. Kind 3
 * runs a DrawDeferrer's pending action once. Kind 12 checks Google Play services for a
 * MainActivity, then either offers the resolution dialog or adds and loads a banner ad in its
 * container. Any other kind throws.
 */
package androidx.lifecycle;

import android.app.Dialog;

import app.lifecycle.DrawDeferrer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.valvanix.flashdroid.MainActivity;
import com.valvanix.flashdroid.R;

/**
 * A Runnable merged from several lambdas, selected by kind: 3 is androidx.activity's
 * ReportFullyDrawnExecutor step (run the pending action, then clear it), 12 is MainActivity's
 * start-up task (Google Play services check, then the banner ad).
 */
public final class StartupRunnable implements Runnable {
    public final int kind;
    /**
     * Must be a DrawDeferrer for kind 3 and a MainActivity for kind 12; any other type fails with
     * ClassCastException in run.
     */
    public final Object target;

    public StartupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                final DrawDeferrer deferrer = (DrawDeferrer) target;
                final Runnable action = deferrer.pendingAction;
                if (action != null) {
                    action.run();
                    // Cleared only after the action returns, so a repeated run does nothing; if
                    // the action throws, it stays pending.
                    deferrer.pendingAction = null;
                }
                return;
            }
            case 12: {
                final MainActivity activity = (MainActivity) target;
                // A closing screen or one without a container has nowhere to put the banner.
                if (activity.isFinishing() || activity.isDestroyed() || activity.containerView == null) {
                    return;
                }
                final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                final int status = availability.isGooglePlayServicesAvailable(activity);
                // 0 is ConnectionResult.SUCCESS; any other status skips the ad.
                if (status != 0) {
                    // The answer comes back to MainActivity.onActivityResult under code 1001.
                    if (availability.isUserResolvableError(status)) {
                        final Dialog dialog = availability.getErrorDialog(activity, status, 1001);
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                    return;
                }
                final AdView banner = new AdView(activity);
                banner.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
                activity.containerView.addView(banner);
                // The banner is attached and kept on the activity before loadAd starts the
                // request.
                activity.adView = banner;
                banner.loadAd(new AdRequest.Builder().build());
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
