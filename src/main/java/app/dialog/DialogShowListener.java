/*
 * When a dialog is shown, opens the soft keyboard for it if it contains a txt_input view, so
 * typing can start at once. Other dialogs, and interfaces that are not a Dialog, are only logged.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valvanix.flashdroid.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Log.d("AppCompatMsgDialog", "show " + dialogInterface);
        if (dialogInterface instanceof Dialog) {
            Dialog dialog = (Dialog) dialogInterface;
            View input = dialog.findViewById(R.id.txt_input);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which
            // MessageDialogFragment does on its positive button.
            if (input != null) {
                ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}
