package common;

import base.HostActivity;
import messages.MessageUtil;

/**
 * Shows a message posted to the UI thread. Kind 7: a warning dialog, shown only while the screen
 * is in the foreground.
 */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final HostActivity activity;
    public final String message;

    public MessageRunnable(int kind, HostActivity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // A screen outside the foreground drops the message, so no dialog is shown while its state
        // may be saved.
        if (activity.isActive) {
            // Type 4, with no result callback and no neutral button caption.
            MessageUtil.show(activity.getSupportFragmentManager(), 4, message, null, null);
        }
    }
}
