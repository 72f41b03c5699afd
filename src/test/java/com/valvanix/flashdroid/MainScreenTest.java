/*
 * Exercises the main flashlight screen under Robolectric, driving MainActivity through an
 * ActivityController and reading the torch state from the shadow CameraManager. Each test builds
 * the activity with start() or startWithFlash(), acts through views, menus, permission results or
 * lifecycle calls, then runs the paused main looper with idle() or idleMs() so posted and timed
 * work executes before asserting. Blink patterns are measured by phases(), which advances virtual
 * time one millisecond at a time and records how long the torch keeps each state. The shared
 * controller field lets tearDown close whichever activity a test started last.
 */
package com.valvanix.flashdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import app.dialog.MessageDialogFragment;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messages.MessageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reassigned by every start(), so after a test destroys one activity and starts another, this
     * points at the live one.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Stays null only if a test fails before start() assigns it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start() {
        // setup() runs create, start, resume and makes the window visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during startup, such as the permission request or a message dialog, so
        // tests see its effects.
        idle();
        return controller.get();
    }

    private MainActivity startWithFlash() {
        // Without this call the screen reports the LED as unavailable (see
        // noFlashDialogShowsOnlyOnce), and without the grant it asks for the camera permission at
        // start.
        AppSession.giveFlash(app);
        shadowOf(app).grantPermissions(CAMERA);
        return start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean torch() {
        // Torch state lives in the shadow of the application's CameraManager, which MainActivity
        // shares.
        final ShadowCameraManager cameras = Shadow.extract(app.getSystemService(CameraManager.class));
        try {
            // Camera id "0" is the only id queried; a torch that was never switched reads as off
            // through the catch below.
            return cameras.getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    private ToggleButton toggle(MainActivity activity) {
        return activity.findViewById(R.id.btnOnOff);
    }

    /** Lengths in ms of the next phases of the torch (each until it switches). */
    private List<Long> phases(int count) {
        final List<Long> lengths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            final boolean state = torch();
            final long start = SystemClock.uptimeMillis();
            // Advances virtual time in 1 ms steps until the torch flips, so lengths are exact to
            // the millisecond; the 5000 ms cap stops a torch that never changes from looping
            // forever, recording about 5000 for that phase.
            while (torch() == state && SystemClock.uptimeMillis() - start < 5000) {
                idleMs(1);
            }
            // The first phase is measured from the current state, so callers assert it right after
            // switching on to know the list starts with an on phase.
            lengths.add(SystemClock.uptimeMillis() - start);
        }
        return lengths;
    }

    private MessageDialogFragment shownDialog(MainActivity activity) {
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MessageUtil.TAG);
        // Null when no fragment carries MessageUtil.TAG; a fragment of another type under that tag
        // would throw ClassCastException.
        return (MessageDialogFragment) fragment;
    }

    /** The "type" of the last menu-tap event the analytics received. */
    private String lastTapType() {
        // With no recorded event, events.size() - 1 is -1 and get throws
        // IndexOutOfBoundsException.
        final List<zzfb.Event> events = FirebaseAnalytics.getInstance(app).a.events;
        return events.get(events.size() - 1).params.getString("type");
    }

    private void selectMode(MainActivity activity, int mode) {
        // Idling lets the spinner's selection callback, posted to the main looper, reach the
        // activity.
        activity.modeSpinner.setSelection(mode);
        idle();
    }

    @Test
    public void toggleLightsAndDarkensTheTorch() {
        final MainActivity activity = startWithFlash();
        toggle(activity).performClick();
        idle();
        assertTrue(torch());
        toggle(activity).performClick();
        idle();
        assertFalse(torch());
    }

    @Test
    public void strobeBlinksEvery75ms() {
        final MainActivity activity = startWithFlash();
        selectMode(activity, 1);
        toggle(activity).performClick();
        idle();
        assertTrue(torch());
        // Strobe keeps the torch on 75 ms and off 75 ms, so four phases are two full 150 ms
        // cycles.
        assertEquals(Arrays.asList(75L, 75L, 75L, 75L), phases(4));
    }

    @Test
    public void sirenFlashes100msEvery1600ms() {
        final MainActivity activity = startWithFlash();
        selectMode(activity, 2);
        toggle(activity).performClick();
        idle();
        assertTrue(torch());
        // Siren is 100 ms on then 1500 ms off, one flash per 1600 ms period.
        assertEquals(Arrays.asList(100L, 1500L, 100L, 1500L), phases(4));
    }

    @Test
    public void sosSignalsThreeDotsThreeDashesThreeDots() {
        final MainActivity activity = startWithFlash();
        selectMode(activity, 3);
        toggle(activity).performClick();
        idle();
        assertTrue(torch());
        // Starting lit: dots are 120 on with 120 gaps, the 360 after the third dot ends the
        // letter, dashes are 360 on, the 840 dark closes the word, and the final 120 is the first
        // dot of the repeat.
        assertEquals(Arrays.asList(
                120L, 120L, 120L, 120L, 120L, 360L,
                360L, 120L, 360L, 120L, 360L, 360L,
                120L, 120L, 120L, 120L, 120L, 840L,
                120L), phases(19));
    }

    @Test
    public void modeIsSavedAndRestoredAtStart() {
        MainActivity activity = startWithFlash();
        selectMode(activity, 3);
        // The selection is written at once to default preferences under "flash_mode".
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("flash_mode", -1));
        controller.pause().stop().destroy();

        // No flash setup here, because giveFlash and the grant from the first start still hold for
        // this test.
        activity = start();
        assertEquals(3, activity.flashController.mode);
        assertEquals(3, activity.modeSpinner.getSelectedItemPosition());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("flash_mode", -1));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenChecksOnlyTheChosenModeButton() {
        MainActivity activity = startWithFlash();
        // The large-screen layout has no spinner; mode choice goes through the toggle buttons
        // instead.
        assertNull(activity.modeSpinner);
        activity.findViewById(R.id.toggleMode_Siren).performClick();
        idle();
        assertEquals(2, activity.flashController.mode);
        controller.pause().stop().destroy();

        activity = start();
        assertEquals(2, activity.flashController.mode);
        for (int i = 0; i < 4; i++) {
            // Exactly one of the first four buttons may be checked, the one matching the restored
            // mode.
            assertEquals("button " + i, i == 2, activity.modeButtons[i].isChecked());
        }
    }

    @Test
    public void torchIsOffAndReleasedOnPauseAndBackOnResume() {
        final MainActivity activity = startWithFlash();
        toggle(activity).performClick();
        idle();
        // No idle follows pause, so the torch must be switched off synchronously inside the pause
        // callback.
        controller.pause();
        assertFalse(torch());
        controller.resume();
        idle();
        assertTrue(torch());
    }

    @Test
    public void recreatedScreenKeepsTheTorchOn() {
        final MainActivity activity = startWithFlash();
        toggle(activity).performClick();
        idle();
        controller.recreate();
        idle();
        // recreate() builds a new activity instance; the checked toggle and lit torch must survive
        // into it.
        assertTrue(activity != controller.get());
        assertTrue(toggle(controller.get()).isChecked());
        assertTrue(torch());
    }

    @Test
    public void grantedCameraPermissionAppliesTheToggle() {
        AppSession.giveFlash(app);
        final MainActivity activity = start();
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without a granted permission, startup requests CAMERA with request code 128.
        assertEquals(128, request.requestCode);
        // The toggle is set before the result arrives so the grant has a checked state to apply.
        toggle(activity).setChecked(true);
        activity.onRequestPermissionsResult(128, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(torch());
        // Answering the request clears its pending entry under code 128.
        assertNull(activity.permissionRequests.get(128));
    }

    @Test
    public void refusedCameraPermissionSwitchesOff() {
        AppSession.giveFlash(app);
        final MainActivity activity = start();
        toggle(activity).performClick();
        idle();
        activity.onRequestPermissionsResult(128, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(toggle(activity).isChecked());
        assertFalse(torch());
    }

    @Test
    public void rationaleDialogAsksForThePermissionOnOk() {
        AppSession.giveFlash(app);
        // With a rationale required, startup shows the explanation dialog instead of requesting
        // directly.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        final MainActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        final MessageDialogFragment dialog = shownDialog(activity);
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(128, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void rationaleDialogCancelledRefusesThePermission() {
        AppSession.giveFlash(app);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        final MainActivity activity = start();
        toggle(activity).setChecked(true);
        // Cancelling the dialog is handled like a refusal: no request is made and the toggle is
        // unchecked.
        shownDialog(activity).getDialog().cancel();
        idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(activity.permissionRequests.get(128));
        assertFalse(toggle(activity).isChecked());
    }

    @Test
    public void noFlashDialogShowsOnlyOnce() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity activity = start();
        final MessageDialogFragment dialog = shownDialog(activity);
        assertNotNull(dialog);
        // The message is passed to the dialog fragment through its "bundle_key_msg" argument.
        assertEquals(app.getString(R.string.led_unavailable), dialog.requireArguments().getString("bundle_key_msg"));
        controller.pause().stop().destroy();

        // The shown-once state outlives the destroyed activity, so a fresh start finds no dialog.
        activity = start();
        assertNull(shownDialog(activity));
    }

    @Test
    public void toggleWithoutFlashUnitShowsTheError() {
        shadowOf(app).grantPermissions(CAMERA);
        final MainActivity activity = start();
        // Dismissing the startup dialog first ensures the tag lookup below finds the one the
        // toggle opens.
        shownDialog(activity).dismiss();
        idle();
        toggle(activity).performClick();
        idle();
        final MessageDialogFragment dialog = shownDialog(activity);
        // The dialog type argument is 4 for this error.
        assertEquals(4, dialog.requireArguments().getInt("bundle_key_type"));
        assertEquals(app.getString(R.string.led_unavailable), dialog.requireArguments().getString("bundle_key_msg"));
    }

    @Test
    public void startupTaskAddsTheBannerAfterThreeSeconds() {
        final MainActivity activity = startWithFlash();
        // The banner is absent right after start and is added by a task delayed 3000 ms of looper
        // time.
        assertNull(activity.adView);
        idleMs(3000);
        assertNotNull(activity.adView);
        assertEquals(activity.containerView, activity.adView.getParent());
    }

    @Test
    public void aboutMenuOpensTheAboutScreen() {
        final MainActivity activity = startWithFlash();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        assertEquals("about", lastTapType());
        final Intent started = shadowOf(app).getNextStartedActivity();
        // clickMenuItem returning true means the activity handled the item; the started intent
        // targets the about screen class.
        assertEquals("com.valvanix.android.lib.material.MaterialAboutActivity", started.getComponent().getClassName());
    }

    @Test
    public void rateMenuOpensTheStorePage() {
        final MainActivity activity = startWithFlash();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_rate));
        assertEquals("rate_app", lastTapType());
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store URI must end with the app's own package id.
        assertTrue(started.getDataString(), started.getDataString().endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void rateMenuWarnsWhenNoStoreCanOpen() {
        final MainActivity activity = startWithFlash();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which the screen turns into a warning dialog.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_rate));
        idle();
        final MessageDialogFragment dialog = shownDialog(activity);
        assertEquals(app.getString(R.string.warn_app_for_intent_not_found), dialog.requireArguments().getString("bundle_key_msg"));
    }

    @Test
    public void supportMenuOpensTheDonationPage() {
        final MainActivity activity = startWithFlash();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.nav_support_our_work));
        // Each menu tap logs an analytics event whose "type" names the item.
        assertEquals("support_us", lastTapType());
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(app.getString(R.string.buymeacoffee_url), started.getDataString());
    }
}
