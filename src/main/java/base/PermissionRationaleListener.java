package base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.core.app.ActivityCompat;

import permissions.PermissionRequest;

/**
 * Receives the answer to the permission-rationale dialog of the request under code 128: OK asks
 * the system for the permissions, any other answer refuses the request.
 */
public final class PermissionRationaleListener extends ResultReceiver {
    public static final int REQUEST_CODE = 128;

    public final HostActivity activity;

    public PermissionRationaleListener(HostActivity activity) {
        // The main looper runs onReceiveResult on the main thread, where permissionRequests, a
        // SparseArray that is not thread-safe, is used.
        super(new Handler(Looper.getMainLooper()));
        this.activity = activity;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        final PermissionRequest request = activity.permissionRequests.get(REQUEST_CODE);
        if (request == null) {
            return;
        }
        // The dialog has been answered, so it is dropped whatever the answer was.
        request.rationaleDialog = null;
        // Only BUTTON_POSITIVE asks for the permissions; cancel and every other code refuse.
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            // The request stays in the map, so onRequestPermissionsResult can find it under the
            // same code.
            ActivityCompat.requestPermissions(activity, request.permissions, REQUEST_CODE);
        } else {
            activity.permissionRequests.remove(REQUEST_CODE);
            request.callback.f(false);
        }
    }
}
