/*
 * Holds a DialogHost together with the AlertDialog it belongs to, as a zabw subclass.
 */
package app.gms;

import android.app.AlertDialog;

import com.google.android.gms.common.api.internal.zabw;

public final class DialogDismissListener extends zabw {
    public final DialogHost owner;
    public final AlertDialog dialog;

    public DialogDismissListener(DialogHost owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

}
