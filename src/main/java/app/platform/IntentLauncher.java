/*
 * Starts outside activities from a given Activity, either as an e-mail chooser or as a VIEW intent
 * for a URL. Both paths end in startActivitySafely, so a missing handler becomes a logged error
 * and a false result instead of an exception. The stored Context only supplies the default chooser
 * title.
 */
package app.platform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valvanix.flashdroid.R;

import app.logging.Logger;

public final class IntentLauncher {

    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    /**
     * Returns true once startActivity returns. Only ActivityNotFoundException is caught, so other
     * failures still propagate.
     */
    public static boolean startActivitySafely(Activity activity, Intent intent) {
        boolean started;
        try {
            activity.startActivity(intent);
            started = true;
        } catch (ActivityNotFoundException e) {
            Logger.error("IntentUtil", "Activity not found: " + e.getMessage(), e);
            started = false;
        }
        return started;
    }

    public final boolean sendEmail(Activity baseActivity, String chooserTitle, String recipient, String subject, String text) {
        // The SENDTO selector restricts the chooser to e-mail apps.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        // The extras go on the SEND intent, not on the selector, so the recipient, subject and
        // body reach whichever app is picked.
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent2.putExtra("android.intent.extra.SUBJECT", subject);
        intent2.putExtra("android.intent.extra.TEXT", text);
        intent2.setSelector(intent);
        boolean hasTitle = false;
        // A zero-length title is replaced by the intent_send_email_via string resource.
        if (chooserTitle.length() > 0) {
            hasTitle = true;
        }
        if (!hasTitle) {
            String string = this.context.getString(R.string.intent_send_email_via);
            chooserTitle = string;
        }
        Intent createChooser = Intent.createChooser(intent2, chooserTitle);
        return startActivitySafely(baseActivity, createChooser);
    }

    public final boolean openUrl(Activity activity, String uri, int flags) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
        // A flags value of 0 leaves the intent's default flags alone; any other value replaces
        // them through setFlags rather than adding to them.
        if (flags != 0) {
            intent.setFlags(flags);
        }
        return startActivitySafely(activity, intent);
    }
}
