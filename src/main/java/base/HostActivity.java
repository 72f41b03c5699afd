package base;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import app.logging.Logger;
import messages.MessageUtil;
import permissions.PermissionRequest;

/**
 * Base activity of the app's screens: tracks whether the screen is in the foreground, keeps the
 * permission requests waiting for a result (by request code) and reports errors.
 */
public abstract class HostActivity extends AppCompatActivity {
    public boolean isActive;
    /**
     * Keyed by request code; an entry is removed once its result has been handed on.
     */
    public final SparseArray<PermissionRequest> permissionRequests = new SparseArray<>();

    /**
     * Tag used in the log and as the analytics screen name.
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return getLogTag();
    }

    /**
     * Logs the error and, while the screen is in the foreground, shows it in an alert dialog.
     */
    public void handleError(Exception e) {
        // Falls back to toString() when the exception has no message.
        handleErrorWithMessage(e, e.getMessage() != null ? e.getMessage() : e.toString());
    }

    public void handleErrorWithMessage(Exception e, String message) {
        Logger.error(getScreenName(), message, e);
        if (isActive) {
            MessageUtil.show(getSupportFragmentManager(), 4, message, null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only between onResume and onPause.
        isActive = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so an error reported during the pause shows no dialog.
        isActive = false;
        super.onPause();
    }

    /**
     * Hands the result to the request waiting under this code; granted only when every
     * permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final PermissionRequest request = permissionRequests.get(requestCode);
        if (request == null) {
            return;
        }
        // Removed before the callback runs, so a callback that registers a new request under the
        // same code keeps it.
        permissionRequests.remove(requestCode);
        // An empty result, as when the request is interrupted, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        request.callback.f(granted);
    }
}
