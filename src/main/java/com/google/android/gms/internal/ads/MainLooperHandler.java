package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ToggleButton;

import com.valvanix.flashdroid.MainActivity;

import java.lang.ref.WeakReference;

import flash.FlashController;

/**
 * The app's main-looper Handler (merged class, selected by kind; only MainActivity's kind 3 is
 * used): the flash controller posts its blink loop on it and tells the screen the mode through it.
 */
public final class MainLooperHandler extends Handler {
    public final WeakReference<Object> owner;
    public final int kind;

    public MainLooperHandler(Object owner, Looper looper, int kind) {
        super(looper);
        // A weak reference, so a pending message does not keep a destroyed activity in memory;
        // once it is collected, the message is dropped.
        this.owner = new WeakReference<>(owner);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 3: {
                final MainActivity activity = (MainActivity) owner.get();
                if (activity == null || msg.what != FlashController.MSG_MODE_CHANGED) {
                    return;
                }
                // Shows the controller's mode: one checked mode button on large screens, the
                // spinner's selection on the others.
                final int mode = msg.arg1;
                if (activity.modeButtons != null) {
                    for (int i = 0; i < activity.modeButtons.length; i++) {
                        final ToggleButton button = activity.modeButtons[i];
                        if (button != null) {
                            // Exactly the button at index mode is checked and every other one is
                            // cleared; a mode past the array's end leaves none checked.
                            button.setChecked(i == mode);
                        }
                    }
                }
                // The mode arrives already limited to 0-3 by FlashController.setMode.
                if (activity.modeSpinner != null && activity.modeSpinner.getSelectedItemPosition() != mode) {
                    activity.modeSpinner.setSelection(mode);
                }
                return;
            }
            default:
                // Other kinds go to Handler's default, which does nothing with the message.
                super.handleMessage(msg);
        }
    }
}
