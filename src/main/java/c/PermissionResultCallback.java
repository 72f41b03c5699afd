package c;

import com.valvanix.flashdroid.MainActivity;

import permissions.PermissionRequest;

/**
 * The app's permission callback (merged class, selected by kind; MainActivity uses kind 14, the
 * camera permission).
 */
public final class PermissionResultCallback implements PermissionRequest.Callback {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void f(boolean granted) {
        switch (kind) {
            case 14: {
                // Granted: the torch follows the toggle again (it was released on pause).
                // Refused: the torch stays off and the toggle shows it.
                final MainActivity activity = (MainActivity) target;
                // Without a controller or toggle, for example before they are set up, the result
                // is dropped and nothing changes.
                if (activity.flashController == null || activity.flashToggleButton == null) {
                    return;
                }
                try {
                    if (granted) {
                        activity.flashController.setFlashOn(activity.flashToggleButton.isChecked());
                    } else {
                        activity.flashToggleButton.setChecked(false);
                        activity.flashController.setFlashOn(false);
                    }
                } catch (Exception e) {
                    // A failure from the torch is logged and, while the screen is in the
                    // foreground, shown in a dialog.
                    activity.handleError(e);
                }
                return;
            }
            default:
                // Unknown kinds fail at once instead of doing nothing.
                throw new IllegalStateException("Unknown permission callback kind " + kind);
        }
    }
}
