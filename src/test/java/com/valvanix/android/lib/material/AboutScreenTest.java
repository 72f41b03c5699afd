/*
 * Drives MaterialAboutActivity under Robolectric and checks its preferences: the name and version
 * shown, the e-mail entries, the links for the privacy policy, more apps and the pro version, the
 * bug report, and the diagnostics dialog that five taps on the version open. Helpers open the
 * activity with chosen extras, click a preference by key and take the intent it started, unwrap
 * the e-mail chooser, and pump the main looper while background work finishes.
 */
package com.valvanix.android.lib.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.valvanix.flashdroid.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import about.AboutAppUseCase;
import app.dialog.MessageDialogFragment;
import device.DeviceService;
import messages.MessageUtil;

/**
 * The About screen as the main menu opens it (the extras of ColorResolver.openAboutActivity),
 * with the app's own start-up and Koin modules.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    private MaterialAboutActivity activity;
    private MaterialAboutActivity.AboutFragment fragment;

    /**
     * A null argument leaves its extra unset, so the activity's handling of an absent extra is
     * what gets tested; the other three extras are the same in every test.
     */
    private void open(String proVersionId, Boolean showPrivacyPolicy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialAboutActivity.class);
        if (proVersionId != null) {
            intent.putExtra("about_activity_proversionid", proVersionId);
        }
        if (showPrivacyPolicy != null) {
            intent.putExtra("about_activity_show_privacy_policy", showPrivacyPolicy);
        }
        intent.putExtra("about_activity_lightTheme", false);
        intent.putExtra("about_activity_appstorename", 1);
        intent.putExtra("about_activity_title_centered", false);
        // setup takes the activity through create, start and resume and makes it visible, so the
        // fragment already exists when it is looked up below.
        activity = Robolectric.buildActivity(MaterialAboutActivity.class, intent).setup().get();
        fragment = (MaterialAboutActivity.AboutFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.about_content_frame);
    }

    private Intent click(String key) {
        fragment.findPreference(key).performClick();
        // getNextStartedActivity removes the intent from the queue, so each click reads only its
        // own intent; it returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The e-mail inside the chooser that IntentLauncher.sendEmail starts. */
    private static Intent email(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the first recipient is checked.
        assertEquals("support@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        return send;
    }

    /**
     * Runs the main looper (10 ms steps, in step with real time: the diagnostics are collected on the
     * io dispatcher) until the condition holds or the steps run out; returns the condition.
     */
    private static boolean runUntil(BooleanSupplier condition, int steps) throws InterruptedException {
        // The condition is tested before each step, so the method returns at once when it already
        // holds. The step count bounds the wait: 1000 steps of 10 ms sleep plus 10 ms of looper
        // time is roughly ten seconds.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    private MessageDialogFragment copyDialog() {
        // The dialog is found by the same tag MessageUtil.show uses, so this is null until that
        // dialog is shown.
        return (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MessageUtil.TAG);
    }

    private void tapVersion(int times) {
        for (int i = 0; i < times; i++) {
            fragment.findPreference("pref_about_version").performClick();
            // Each tap is followed by 100 ms of main-looper time, so any task due within that span
            // runs before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void showsNameAndVersionAndEMailEntries() {
        open(null, null);
        assertEquals("FlashDroid", fragment.findPreference("pref_about_app_name").getTitle().toString());
        assertEquals("1.4.15", fragment.findPreference("pref_about_version").getSummary().toString());

        // Both entries start an e-mail whose subject is the app name, the version and the entry's
        // purpose.
        assertEquals("FlashDroid 1.4.15 Feedback", email(click("pref_about_feedback")).getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("FlashDroid 1.4.15 Translate", email(click("pref_about_translate")).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void linksOpenTheirPages() {
        open(null, null);
        Intent policy = click("pref_privacy_policy");
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse("https://example.com/privacy-policy"), policy.getData());

        // Google Play without its app: the web search of the publisher.
        assertEquals(Uri.parse("https://play.google.com/store/search?q=pub:Valvanix"), click("pref_about_more_apps").getData());
        // Installing the store's package changes the more-apps link from the web search to a
        // market: address.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        assertEquals(Uri.parse("market://search?q=pub:Valvanix"), click("pref_about_more_apps").getData());

        // The Galaxy Store (store type 1) without its app: the seller's web page.
        AboutAppUseCase useCase = fragment.useCase;
        // Rebuilds the use case from its current parts but with a DeviceService given store type
        // 1, so the next click takes that store's branch. The fragment's field is replaced
        // directly, without reopening the screen.
        fragment.useCase = new AboutAppUseCase(activity, useCase.aboutInfo,
                new DeviceService(activity, useCase.intentLauncher, 1), useCase.intentLauncher,
                useCase.appConfig, useCase.emulatorDetector, useCase.proInfo);
        assertEquals(Uri.parse("https://www.samsungapps.com/appquery/sellerProductList.as?SellerID=000000000000"),
                click("pref_about_more_apps").getData());

        // No pro version id: no pro entry.
        assertNull(fragment.findPreference("pref_about_get_pro_version"));
    }

    @Test
    public void proVersionWithAnIdAndPrivacyHiddenWhenAsked() {
        open("com.valvanix.flashdroid.pro", false);
        assertNull(fragment.findPreference("pref_privacy_policy"));
        assertEquals(Uri.parse("market://details?id=com.valvanix.flashdroid.pro"),
                click("pref_about_get_pro_version").getData());
    }

    @Test
    public void reportABugSendsTheDiagnosticsByEMail() throws Exception {
        open(null, null);
        fragment.findPreference("pref_about_report_bug").performClick();
        // Waits for the chooser with peek, which leaves it queued for the next line to take.
        assertTrue(runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 1000));
        Intent send = email(shadowOf(activity).getNextStartedActivity());
        assertEquals("FlashDroid 1.4.15 Bug report", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body has several lines; the first one starting with { is taken as the diagnostics
        // JSON.
        String json = send.getStringExtra(Intent.EXTRA_TEXT).lines()
                .filter(line -> line.startsWith("{")).findFirst().get();
        assertTrue(new JSONObject(json).has("dateTime"));
    }

    @Test
    public void fourTapsOnTheVersionShowNothing() throws Exception {
        open(null, null);
        tapVersion(4);
        // After four taps the dialog must still be missing after about 300 steps of waiting, in
        // which case runUntil returns false.
        assertFalse(runUntil(() -> copyDialog() != null, 300));
    }

    @Test
    public void fiveTapsShowTheDiagnosticsAndCopyPutsThemOnTheClipboard() throws Exception {
        open(null, null);
        tapVersion(5);
        assertTrue(runUntil(() -> copyDialog() != null, 1000));
        // The dialog's message argument is the diagnostics JSON; it is kept here to compare with
        // the clipboard.
        String text = copyDialog().requireArguments().getString("bundle_key_msg");
        assertTrue(new JSONObject(text).has("dateTime"));

        ((AlertDialog) copyDialog().getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the work the click posted before the clipboard is read; the primary clip must hold
        // exactly the message text.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
