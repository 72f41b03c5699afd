package permissions;

import app.dialog.MessageDialogFragment;

/**
 * A runtime-permission request waiting for its result: the callback to call, the permissions
 * asked, and the rationale dialog while it is shown.
 */
public final class PermissionRequest {
    /**
     * Receives the outcome of a permission request.
     */
    public interface Callback {
        void f(boolean granted);
    }

    /**
     * Fixed for the whole request; rationaleDialog is the only field that changes.
     */
    public final Callback callback;
    public final String[] permissions;
    public MessageDialogFragment rationaleDialog;

    public PermissionRequest(Callback callback, String[] permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }
}
