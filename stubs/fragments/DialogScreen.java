// Stand-in for fragment's DialogFragment private members (mOnDismissListener, mDialog).
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogScreen {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
