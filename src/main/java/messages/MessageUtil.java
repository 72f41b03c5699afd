package messages;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.FragmentManager;

import app.dialog.MessageDialogFragment;

/**
 * Shows MessageDialogFragment message dialogs.
 */
public final class MessageUtil {
    /**
     * The tag the dialog is added under, for lookup with findFragmentByTag.
     */
    public static final String TAG = "AppCompatMsgDialog";

    private MessageUtil() {
    }

    /**
     * Shows a dialog of the given type (see MessageDialogFragment) with the message; the result
     * goes to callback. Returns the fragment, or null when the state is already saved.
     */
    public static MessageDialogFragment show(FragmentManager fm, int type, String msg, ResultReceiver callback,
                                             String neutralCaption) {
        // Passed as arguments, so the dialog gets them back when it is recreated.
        final Bundle args = new Bundle();
        args.putInt("bundle_key_type", type);
        args.putString("bundle_key_msg", msg);
        args.putParcelable("bundle_key_callback", callback);
        args.putString("bundle_key_neutral_btn_caption", neutralCaption);
        args.putInt("bundle_key_view_res_id", -1);
        // Showing after the state is saved would throw in the commit, so the dialog is dropped and
        // null is returned.
        if (fm.isStateSaved()) {
            return null;
        }
        final MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(args);
        dialog.show(fm, TAG);
        return dialog;
    }
}
