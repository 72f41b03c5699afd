/*
 * Copies a fixed string to the clipboard when a dialog reports its neutral button and, below API
 * 33, confirms the copy with a themed snackbar. The activity and text are fixed at construction.
 * onReceiveResult first writes the clip. It then picks a snackbar parent by walking up from the
 * activity's content view and anchors the snackbar to a visible tagged view if one exists. Finally
 * it tints the background and label from theme attributes, with white and black fallbacks.
 */
package com.valvanix.android.lib.material;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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

import base.HostActivity;

import com.google.android.material.snackbar.Snackbar;

import aa.InternalLog;

import app.util.ColorResolver;

public final class CopyResultReceiver extends ResultReceiver {

    /**
     * Supplies the clipboard service, the strings, the content view and the theme used for the
     * snackbar colours.
     */
    public final HostActivity activity;
    public final String text;

    public CopyResultReceiver(@NonNull HostActivity activity, @NonNull String text) {
        // With a null Handler, ResultReceiver runs onReceiveResult on whichever thread calls send,
        // so the view work below needs that thread to be the main thread.
        super(null);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onReceiveResult(int resultCode, @NonNull Bundle resultData) {
        // Any result code other than BUTTON_NEUTRAL is ignored, so nothing is copied and no snackbar appears.
        if (resultCode != DialogInterface.BUTTON_NEUTRAL) {
            return;
        }

        final HostActivity act = activity;
        final String text = this.text.toString();
        Object systemService = act.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the service is missing or is not a ClipboardManager, the copy is skipped without any
        // error.
        ClipboardManager clipboard = systemService instanceof ClipboardManager
                ? (ClipboardManager) systemService
                : null;
        if (clipboard != null) {
            // The text serves as both the clip label and the clip content.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }

        // Android 13 (API 33) and later show their own confirmation when the clipboard changes, so
        // the snackbar is only built below that level.
        if (Build.VERSION.SDK_INT < 33) {
            String message = act.getString(R.string.copied_to_clipboard);

            View view = act.findViewById(android.R.id.content);
            String action = act.getString(android.R.string.ok);

            // Walk up to a CoordinatorLayout, else the outermost FrameLayout up to the content view
            ViewGroup parentGroup = null;
            View current = view;
            // For example, a content view that is a FrameLayout with id android.R.id.content is
            // chosen on the first pass. A FrameLayout with another id is remembered, but the walk
            // goes on, so a CoordinatorLayout or content frame higher up replaces it.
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

            // Reached only when the path from the content view to the root holds no
            // CoordinatorLayout or FrameLayout.
            if (parentGroup == null) {
                InternalLog.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
                return;
            }

            Snackbar snackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG);

            // Both tag searches stay inside the content view's subtree. A visible view tagged as
            // the FAB wins over one tagged as the snackbar anchor, and hidden views are ignored.
            // With neither, the snackbar keeps its default bottom position.
            View _fab = view.findViewWithTag(act.getString(R.string.tag_fab));
            if (_fab != null && _fab.getVisibility() == View.VISIBLE) {
                snackbar.setAnchorView(_fab);
            } else {
                View _anchor = view.findViewWithTag(act.getString(R.string.tag_snackbar_anchor));
                if (_anchor != null && _anchor.getVisibility() == View.VISIBLE) {
                    snackbar.setAnchorView(_anchor);
                }
            }

            Integer colorBg = ColorResolver.resolveThemeAttr(act, R.attr.colorSnackBarBg);
            // A resolved value of 0 is treated as an unset attribute, so the background falls back
            // to white.
            if (colorBg == 0) {
                colorBg = null;
            }

            snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(colorBg != null ? colorBg : Color.WHITE));

            View labelView = snackbar.getView().findViewById(R.id.snackbar_text);
            TextView label = labelView instanceof TextView ? (TextView) labelView : null;
            if (label != null) {
                Integer colorTxt = ColorResolver.resolveThemeAttr(act, R.attr.colorSnackBarText);
                // The label follows the same rule: 0 means unset, and the text falls back to black
                // to contrast with the white default background.
                if (colorTxt == 0) {
                    colorTxt = null;
                }
                label.setTextColor(colorTxt != null ? colorTxt : Color.BLACK);
            }

            // Hand the snackbar to the manager, which shows it now or queues it
            snackbar.show();
        }
    }
}
