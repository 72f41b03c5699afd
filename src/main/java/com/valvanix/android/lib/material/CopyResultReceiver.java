package com.valvanix.android.lib.material;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.valvanix.flashdroid.R;

import p7.HostActivity;

import r2.SnackbarManager;

import z4.Snackbar;
import z4.SnackbarCallback;
import z4.SnackbarRecord;

import aa.InternalLog;

import j1.ColorResolver;

/**
 * Copies its text to the clipboard when a result with code -3 arrives, then shows a "copied"
 * snackbar only on API levels below 33.
 */
public final class CopyResultReceiver extends ResultReceiver {

    public final HostActivity activity;
    public final String text;

    public CopyResultReceiver(@NonNull HostActivity activity, @NonNull String text) {
        // A null handler means onReceiveResult runs on the thread that sends the result.
        super(null);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onReceiveResult(int resultCode, @NonNull Bundle resultData) {
        // Any result code other than -3 is ignored, so nothing is copied and no snackbar appears.
        if (resultCode != -3) {
            return;
        }

        final HostActivity act = activity;
        final String text = this.text.toString();
        // The clipboard service is looked up and cast defensively, so a missing service skips the
        // copy but still shows the snackbar.
        Object systemService = act.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardManager clipboard = systemService instanceof ClipboardManager
                ? (ClipboardManager) systemService
                : null;
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }

        // The snackbar is shown only below API 33.
        if (Build.VERSION.SDK_INT < 33) {
            String message = act.getString(R.string.copied_to_clipboard);

            View view = act.findViewById(android.R.id.content);
            String action = act.getString(android.R.string.ok);

            // Walk up to a CoordinatorLayout, else the outermost FrameLayout up to the content view
            ViewGroup parentGroup = null;
            View current = view;
            // A CoordinatorLayout wins at once; otherwise the last FrameLayout passed is kept, and
            // the search stops early at the content FrameLayout.
            do {
                if (current instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (current.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) current;
                        break;
                    }
                    parentGroup = (ViewGroup) current;
                }
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            } while (current != null);

            // The content view itself is a FrameLayout, so a null result here means no usable
            // container was found on the way up.
            if (parentGroup == null) {
                InternalLog.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
                return;
            }

            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(Snackbar.contentStyleAttrs);
            // Both style attributes must resolve for the Material layout; if either is missing,
            // the design layout is used instead.
            int buttonStyle = array.getResourceId(0, -1);
            int textViewStyle = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                    buttonStyle != -1 && textViewStyle != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include,
                    parentGroup,
                    false);

            Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);

            // A visible FAB takes priority as the anchor; a visible anchor-tagged view is used
            // only when there is none.
            View _fab = view.findViewWithTag(act.getString(R.string.tag_fab));
            if (_fab != null && _fab.getVisibility() == View.VISIBLE) {
                snackbar.setAnchorView(_fab);
            } else {
                View _anchor = view.findViewWithTag(act.getString(R.string.tag_snackbar_anchor));
                if (_anchor != null && _anchor.getVisibility() == View.VISIBLE) {
                    snackbar.setAnchorView(_anchor);
                }
            }

            Integer colorBg = ColorResolver.resolveColor(act, R.attr.colorSnackBarBg);
            // A resolved colour of 0 counts as unset and falls back to white here and black for
            // the text below.
            if (colorBg == 0) {
                colorBg = null;
            }

            snackbar.view.setBackgroundTintList(ColorStateList.valueOf(colorBg != null ? colorBg : Color.WHITE));

            View labelView = snackbar.view.findViewById(R.id.snackbar_text);
            TextView label = labelView instanceof TextView ? (TextView) labelView : null;
            if (label != null) {
                Integer colorTxt = ColorResolver.resolveColor(act, R.attr.colorSnackBarText);
                if (colorTxt == 0) {
                    colorTxt = null;
                }
                label.setTextColor(colorTxt != null ? colorTxt : Color.BLACK);
            }

            // Hand the snackbar to the manager, which shows it now or queues it
            SnackbarManager snackbarManager = SnackbarManager.getInstance();
            int duration = snackbar.getDuration();
            SnackbarCallback callback = snackbar.managerCallback;
            synchronized (snackbarManager.lock) {
                // If this snackbar is already showing, only its duration changes and its timeout
                // is restarted with the pending timeout messages cleared.
                if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                    SnackbarRecord currentRecord = (SnackbarRecord) snackbarManager.currentSnackbar;
                    currentRecord.duration = duration;
                    ((Handler) snackbarManager.handler).removeCallbacksAndMessages(currentRecord);
                    snackbarManager.scheduleTimeoutLocked((SnackbarRecord) snackbarManager.currentSnackbar);
                    return;
                }
                SnackbarRecord nextRecord = (SnackbarRecord) snackbarManager.nextSnackbar;
                // Re-queuing the same callback updates its duration instead of adding a second
                // record.
                if (nextRecord != null && nextRecord.callback.get() == callback) {
                    ((SnackbarRecord) snackbarManager.nextSnackbar).duration = duration;
                } else {
                    snackbarManager.nextSnackbar = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord currentRecord = (SnackbarRecord) snackbarManager.currentSnackbar;
                // A showing snackbar is asked to dismiss with reason 4; if the cancel succeeds,
                // the queued record appears only after that dismissal.
                if (currentRecord != null && snackbarManager.cancelSnackbarLocked(currentRecord, 4)) {
                    return;
                }
                snackbarManager.currentSnackbar = null;
                snackbarManager.showNextSnackbarLocked();
            }
        }
    }
}
