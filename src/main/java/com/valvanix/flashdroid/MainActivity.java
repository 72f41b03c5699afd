/*
 * Hosts the flashlight screen: it wires an on/off toggle and mode controls (toggle buttons on
 * large screens, a toolbar spinner otherwise) to a FlashController, restores the mode saved under
 * "flash_mode", and checks the camera permission on every resume. Services are injected lazily
 * through Koin and unwrapped with getValue() where they are used. After the UI setup, onCreate
 * builds a user profile of screen-size tiers, font-scale bucket, density ratio, screen-reader use
 * and language, and passes it to the analytics listener. It then ends the process if the detector
 * matches. onPause and onDestroy turn the flash off and release the backend, and onPause records
 * whether the flash was on so it can be saved under "state_on".
 */
package com.valvanix.flashdroid;

import org.koin.java.KoinJavaComponent;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.StartupRunnable;

import androidx.fragment.app.FragmentManager;

import app.util.compat.SystemBarsInsetsListener;
import app.util.ColorResolver;
import messages.MessageUtil;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import app.analytics.SinkPair;
import app.analytics.CompositeListener;
import app.analytics2.DefaultAnalyticsUser;
import app.logging.Logger;
import app.logs.LogLevel;
import app.dialog.MessageDialogFragment;
import app.platform.CameraFlashChecker;
import app.platform.IntentLauncher;
import app.platform.LuckyPatcherDetector;
import permissions.PermissionRequest;
import device.DeviceService;
import ads.AdsInitializer;
import flash.FlashController;
import settings.ConfigValues;
import screen.ExtraLargeTier;
import screen.ExtraSmallTier;
import screen.LargeTier;
import screen.MediumTier;
import screen.SmallTier;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.MainLooperHandler;


import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.preference.PreferenceManager;

import base.HostActivity;
import base.PermissionRationaleListener;

@SuppressWarnings({ "PMD.GodClass", "PMD.TooManyMethods" })
public class MainActivity extends HostActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
  // True only when a debugger is attached at the moment the class is initialized, so it reflects
  // runtime attachment rather than the build type.
  @SuppressWarnings("checkstyle:VisibilityModifier") public static final boolean isDebugBuild = Debug.isDebuggerConnected();

  // These five fields hold Koin Lazy objects typed as Object, and the names do not match the
  // injected types: appRateService holds DeviceService, appContextProvider holds
  // CameraFlashChecker, deviceInfoProvider holds SinkPair. Each use casts to Lazy and calls
  // getValue(), which resolves the instance on first access.
  public final Object appRateService;
  public final Object analyticsTracker;
  public final Object deviceInfoProvider;
  public final Object intentLauncherProvider;
  public final Object appContextProvider;

  // Set in onCreate and decides whether mode changes come from modeButtons or from modeSpinner.
  public boolean isLargeScreen;
  // Bound to the main looper and given to the FlashController when it is created in onCreate.
  public final MainLooperHandler uiHandler;
  // Created in onCreate and dereferenced by every click, selection and lifecycle callback in this
  // class.
  public FlashController flashController;

  public ToggleButton flashToggleButton;
  public ViewGroup containerView;
  // Only one of modeSpinner and modeButtons is assigned, depending on isLargeScreen; the other
  // stays null.
  public Spinner modeSpinner;
  public ToggleButton[] modeButtons;

  // Null-checked before each ad lifecycle call in onResume, onPause and onDestroy.
  public AdView adView;

  // Written in onPause from the controller's isOn, stored in the bundle under "state_on", and read
  // back in onRestoreInstanceState.
  public boolean wasFlashOnBeforePause;

  // Injection only creates the Lazy holders here; the services themselves resolve on the first
  // getValue() call.
  public MainActivity() {
    super();
    appRateService = KoinJavaComponent.inject(DeviceService.class);
    appContextProvider = KoinJavaComponent.inject(CameraFlashChecker.class);
    KoinJavaComponent.inject(AdsInitializer.class);
    analyticsTracker = KoinJavaComponent.inject(CompositeListener.class);
    deviceInfoProvider = KoinJavaComponent.inject(SinkPair.class);
    intentLauncherProvider = KoinJavaComponent.inject(IntentLauncher.class);
    uiHandler = new MainLooperHandler(this, Looper.getMainLooper(), 3);
  }

  /**
   * Opens BuyMeACoffee URL.
   */
  public final void openBuyMeACoffee() {
    // Builds an ACTION_VIEW intent for the URL in a string resource and starts it through the
    // injected launcher's context, with FLAG_ACTIVITY_NEW_TASK so the viewer opens in its own
    // task.
    final IntentLauncher launcher = (IntentLauncher) ((Lazy) this.intentLauncherProvider).getValue();
    final String url = getString(R.string.buymeacoffee_url);
    final Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.parse(url));
    // If no installed app can handle the URL, the ActivityNotFoundException is only logged at INFO
    // and the user sees nothing.
    try {
      launcher.context.startActivity(intent);
    } catch (ActivityNotFoundException e1) {
      Logger.log(LogLevel.INFO, "IntentUtil", "No activity found for intent: " + intent, e1);
    }
  }

  /**
   * logs an event to Analytics.
   *
   * @param type the event type
   */
  public final void trackEvent(String type) {
    // Sends a one-entry map to the analytics listener; for example, trackEvent("about") delivers
    // {type=about} to onProperties.
    HashMap<String, String> params = new HashMap<>();
    params.put("type", type);
    ((CompositeListener) ((Lazy) this.analyticsTracker).getValue()).onProperties(params);
  }

  @Override
  public final String getScreenName() {
    return "MainActivity";
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1001 is handled entirely here, and a cancel result is only logged; every other
    // code goes to the superclass.
    if (requestCode == 1001) {
      if (resultCode == RESULT_CANCELED) {
        Logger.warn("MainActivity", "Got status RESULT_CANCELED while recovering Google Play Services. "
          + "Ads disabled?", null);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onClick(View view) {
    // The mode buttons map to indices 0 to 3 in the order normal, Strobo, Siren, SOS. Each
    // controller call is wrapped so that a failure goes to handleError instead of crashing the
    // click.
    final int i = view.getId();
    if (i == R.id.toggleMode_normal) {
      try {
        flashController.setMode(0);
      } catch (Exception e1) {
        handleError(e1);
      }
    } else if (i == R.id.toggleMode_Strobo) {
      try {
        flashController.setMode(1);
      } catch (Exception e1) {
        handleError(e1);
      }
    } else if (i == R.id.toggleMode_Siren) {
      try {
        flashController.setMode(2);
      } catch (Exception e1) {
        handleError(e1);
      }
    } else if (i == R.id.toggleMode_SOS) {
      try {
        flashController.setMode(3);
      } catch (Exception e1) {
        handleError(e1);
      }
    } else if (i == R.id.btnOnOff) {
      try {
        // The toggle has already flipped by the time onClick runs, so a tap that checks it passes
        // true and turns the flash on.
        flashController.setFlashOn(flashToggleButton.isChecked());
      } catch (Exception e1) {
        handleError(e1);
      }
    } else {
      Logger.warn("MainActivity", "Unknown View id.", null);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The try block covers UI and controller setup only; if it fails, the error goes to
    // handleError and the analytics code below still runs.
    super.onCreate(savedInstanceState);
    try {
      Logger.log(LogLevel.INFO, "MainActivity", "-------- onCreate, DEBUG=false, savedInstanceState="
        + savedInstanceState, null);
      // The masked size class is compared with >=, so both LARGE and XLARGE layouts count as large
      // screens.
      isLargeScreen = ((getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
      setContentView(R.layout.layout_main);
      containerView = findViewById(R.id.mainContainer);
      flashToggleButton = findViewById(R.id.btnOnOff);
      flashToggleButton.setOnClickListener(this);
      Toolbar toolbar = findViewById(R.id.toolbar);

      setSupportActionBar(toolbar);
      // se siamo su un dispositivo grande, usiamo i pulsanti delle modalità nel layout principale.
      // Altrimenti, lasciamo nella Toolbar un elemento Spinner per fare il dropdown con la lista
      // delle modalità disponibili.
      if (isLargeScreen) {
        // The array order matches the mode indices used in onClick.
        modeButtons = new ToggleButton[] {
            findViewById(R.id.toggleMode_normal),
            findViewById(R.id.toggleMode_Strobo),
            findViewById(R.id.toggleMode_Siren),
            findViewById(R.id.toggleMode_SOS)
        };

        for (ToggleButton modeButton : modeButtons) {
          modeButton.setOnClickListener(this);
        }
      } else {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          actionBar.setTitle("");
          // The dropdown is inflated without a parent, so explicit ActionBar layout params (wrap
          // width, full height, start gravity) are supplied when it becomes the custom view.
          final Object svc = getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          final View spinnerContainer = ((LayoutInflater) svc).inflate(R.layout.modes_dropdown,
            null, false);
          final ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams
            .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
          params.gravity = Gravity.START;
          actionBar.setCustomView(spinnerContainer, params);
          actionBar.setDisplayShowCustomEnabled(true);
          modeSpinner = actionBar.getCustomView().findViewById(R.id.spinnerModes);
          modeSpinner.setOnItemSelectedListener(this);

          // Converts pixels to dp by dividing by density; for example, 720 px at density 2.0 gives
          // 360 dp.
          final DisplayMetrics metrics = getResources().getDisplayMetrics();
          final int screenWidth = (int) ((float) metrics.widthPixels / metrics.density);
          final int screenHeight = (int) ((float) metrics.heightPixels / metrics.density);
          final Point screenSize = new Point(screenWidth, screenHeight);

          final int smallestWidth = Math.min(screenSize.x, screenSize.y);

          // When the smaller dp dimension is below 320, for example 300 dp, the lblMode label is
          // hidden if the layout has one.
          if (smallestWidth < 320) {
            final View v = actionBar.getCustomView().findViewById(R.id.lblMode);
            if (v != null) {
              v.setVisibility(View.GONE);
            }
          }

          actionBar.setDisplayShowCustomEnabled(true);
        }
      }

      final Window window = getWindow();
      getWindow().getDecorView();
      final int sdk = Build.VERSION.SDK_INT;
      // Passing false asks for light status-bar icons, which suit a dark bar.
      WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
      final View mainLayout = findViewById(R.id.mainContainer);
      // The window-insets listener is attached to the main container, so system-bar insets are
      // applied to that view.
      final SystemBarsInsetsListener listener = new SystemBarsInsetsListener(24);
      ViewCompat.setOnApplyWindowInsetsListener(mainLayout, listener);

      // creazione controller flash
      flashController = new FlashController(this.uiHandler,
        ((CameraFlashChecker) ((Lazy) this.appContextProvider).getValue()));
      // controlla se il telefono supporta il flash
      if (!((CameraFlashChecker) ((Lazy) this.appContextProvider).getValue()).context
        .getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
        // mostra il messaggio solo se non è già stato mostrato
        final Context prefsContext = (getApplicationContext() != null) ? getApplicationContext() : this;
        // The default preferences are taken from the application context when there is one,
        // otherwise from the activity.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(prefsContext);
        // The "no_led_info_showed" flag makes the no-flash message appear only once; it is set
        // right after the dialog is shown and written asynchronously by apply().
        if (!prefs.getBoolean("no_led_info_showed", false)) {
          final String msg = getString(R.string.led_unavailable);
          Logger.log(LogLevel.INFO, "MainActivity", msg, null);
          final FragmentManager fm = getSupportFragmentManager();
          MessageUtil.show(fm, 1, msg, null, null);
          // imposta a true il flag una volta mostrato il messaggio
          final Context editorContext = (getApplicationContext() != null) ? getApplicationContext() : this;
          final SharedPreferences.Editor editor =
              PreferenceManager.getDefaultSharedPreferences(editorContext).edit();
          editor.putBoolean("no_led_info_showed", true);
          editor.apply();
        }
      }
      // restore della modalità
      final FlashController controller = flashController;
      // Restores the last mode from "flash_mode"; with nothing stored, mode 0 is used.
      final Context modeContext = (getApplicationContext() != null) ? getApplicationContext() : this;
      controller.setMode(PreferenceManager.getDefaultSharedPreferences(modeContext)
        .getInt("flash_mode", 0));
      // mantieni lo schermo sempre acceso mentre la MainActivity è visibile
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      // The Handler is created on the main thread in onCreate, so the StartupRunnable runs on that
      // thread 3000 ms later.
      new Handler().postDelayed(new StartupRunnable(12, this), 3000);
    } catch (Exception e1) {
      handleError(e1);
    }

    // proprietà dell'utente per le analytics
    final CompositeListener analyticsTracker =
      (CompositeListener) ((Lazy) this.analyticsTracker).getValue();

    // SinkPair supplies both the context used for display and accessibility queries (through sink)
    // and the config store read below.
    final SinkPair deviceInfoProvider =
      (SinkPair) ((Lazy) this.deviceInfoProvider).getValue();

    final Context ctx = deviceInfoProvider.sink.context;
    final float scaling = ctx.getResources().getConfiguration().fontScale;

    final ConfigValues properties = deviceInfoProvider.store;

    final String appName;
    // A missing "app_name" key gives null, and the getClass() call that follows throws a
    // NullPointerException in that case.
    if (properties.values.containsKey("app_name")) {
      appName = (String) properties.values.get("app_name");
    } else {
      appName = null;
    }
    appName.getClass();

    final String appFlavor;
    if (properties.values.containsKey("app_flavor")) {
      appFlavor = (String) properties.values.get("app_flavor");
    } else {
      appFlavor = null;
    }

    // A missing or blank flavor, such as "  ", is reported as null.
    final String appFlavorOrNull;
    if ((appFlavor == null) || StringsKt.isBlank(appFlavor)) {
      appFlavorOrNull = null;
    } else {
      appFlavorOrNull = appFlavor;
    }

    // The width tier uses the dp width: under 250 is extra small, under 400 small, under 600
    // medium, under 900 large, otherwise extra large; for example, 360 dp gives the small tier.
    final DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
    final int screenWidth = (int) ((float) metrics.widthPixels / metrics.density);
    final int screenHeight = (int) ((float) metrics.heightPixels / metrics.density);
    final Point screenSize = new Point(screenWidth, screenHeight);
    final float width = screenSize.x;
    final String widthTier;
    final float validWidth = width;
    // A non-positive width throws IllegalArgumentException, and this code is outside the try
    // block.
    if (!(validWidth > 0)) {
      final String msg = "Width must be positive, received " + validWidth;
      throw new IllegalArgumentException(msg);
    }
    if (validWidth < 250) {
      widthTier = ExtraSmallTier.INSTANCE.label;
    } else if (validWidth < 400) {
      widthTier = SmallTier.INSTANCE.label;
    } else if (validWidth < 600) {
      widthTier = MediumTier.INSTANCE.label;
    } else if (validWidth < 900) {
      widthTier = LargeTier.INSTANCE.label;
    } else {
      widthTier = ExtraLargeTier.INSTANCE.label;
    }

    // The height tier uses the same scheme on the dp height with limits 250, 700, 900 and 1280;
    // for example, 800 dp gives the medium tier.
    final DisplayMetrics metrics2 = ctx.getResources().getDisplayMetrics();
    final int screenWidth2 = (int) ((float) metrics2.widthPixels / metrics2.density);
    final int screenHeight2 = (int) ((float) metrics2.heightPixels / metrics2.density);
    final Point screenSize2 = new Point(screenWidth2, screenHeight2);
    final float width2 = screenSize2.y;
    final String heightTier;
    final float validWidth2 = width2;
    if (!(validWidth2 > 0)) {
      final String msg = "Width must be positive, received " + validWidth2;
      throw new IllegalArgumentException(msg);
    }
    if (validWidth2 < 250) {
      heightTier = ExtraSmallTier.INSTANCE.label;
    } else if (validWidth2 < 700) {
      heightTier = SmallTier.INSTANCE.label;
    } else if (validWidth2 < 900) {
      heightTier = MediumTier.INSTANCE.label;
    } else if (validWidth2 < 1280) {
      heightTier = LargeTier.INSTANCE.label;
    } else {
      heightTier = ExtraLargeTier.INSTANCE.label;
    }


    final String textScaling;
    // Buckets the system font scale; for example, 1.0 gives "medium" and 1.6 gives "xlarge".
    // Values in the tiny gaps between ranges (such as 0.80005), negative values and NaN fall
    // through to the empty string.
    if ((0.0F <= scaling) && (scaling <= 0.8F)) {
      textScaling = "xsmall";
    } else if ((0.8001F <= scaling) && (scaling <= 0.9F)) {
      textScaling = "small";
    } else if ((0.9001F <= scaling) && (scaling <= 1.299F)) {
      textScaling = "medium";
    } else if ((1.3F <= scaling) && (scaling <= 1.5F)) {
      textScaling = "large";
    } else if ((1.5001F <= scaling) && (scaling <= 1.7F)) {
      textScaling = "xlarge";
    } else if ((1.7001F <= scaling) && (scaling <= 2.0F)) {
      textScaling = "huge";
    } else if ((2.0001F <= scaling) && (scaling <= Float.MAX_VALUE)) {
      textScaling = "xhuge";
    } else {
      textScaling = "";
    }

    // The raw scale is also sent as text, for example "1.15".
    final String textScalingPlatform = String.valueOf(scaling);

    final DisplayMetrics metrics3 = ctx.getResources().getDisplayMetrics();
    // The ratio of the current density to the device's stable density shows display-size zoom; for
    // example, 480 over 420 gives about 1.1428572, and an unchanged setting gives "1.0".
    final float viewScalingPlatform = metrics3.densityDpi / (float) DisplayMetrics
      .DENSITY_DEVICE_STABLE;
    final String viewScalingPlat = String.valueOf(viewScalingPlatform);

    // A missing service or a disabled manager leaves the screen-reader flag false.
    final Object svc = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);
    final AccessibilityManager accessibilityManager =
        svc instanceof AccessibilityManager ? (AccessibilityManager) svc : null;
    final AccessibilityManager mgr = accessibilityManager;

    // vero se è attivo almeno un servizio di accessibilità con feedback vocale
    boolean hasSpokenFeedback = false;
    if (mgr != null && mgr.isEnabled()) {
      // Only enabled services that offer spoken feedback count, so other accessibility services do
      // not set the flag.
      final Collection services = mgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
      hasSpokenFeedback = services != null && !services.isEmpty();
    }
    @SuppressWarnings("checkstyle:LineLength") final Boolean usesScreenReader = hasSpokenFeedback;

    // Resources.getSystem() gives the device's locale list rather than any app-level override;
    // only the first locale is used, and a null locale becomes "".
    final LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
    final Locale locale = localeList.get(0);
    String language = (locale == null) ? null : locale.getLanguage();
    if (language == null) {
      language = "";
    }

    // The profile is passed once, at creation, to the analytics listener's onInit.
    analyticsTracker.onInit(new DefaultAnalyticsUser(
      appName,
      appFlavorOrNull,
      widthTier,
      heightTier,
      textScaling,
      textScalingPlatform,
      viewScalingPlat,
      usesScreenReader,
      language
    ));

    // chiude l'app se viene rilevato Lucky Patcher
    // Both the localized app name and the literal name are checked, so a match under either
    // directory name ends the process.
    if (LuckyPatcherDetector.isAppListInModifiedLPDir(this, getString(R.string.app_name))
      || LuckyPatcherDetector.isAppListInModifiedLPDir(this, "FlashDroid")) {
      System.out.println("LP found!");
      // finish() is called first, and System.exit(0) then ends the whole process at once.
      finish();
      System.exit(0);
    }
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // Returning true makes the inflated menu visible.
    return true;
  }

  @Override
  public final void onDestroy() {
    // The flash is turned off before the backend is released, and ad cleanup follows; any failure
    // goes to handleError, and super.onDestroy() still runs.
    Logger.debug("MainActivity", "onDestroy");
    try {
      // spegni il flash (se è acceso), e esegui eventuali operazioni di cleanup
      flashController.setFlashOn(false);
      flashController.backend.release();
      if (adView != null) {
        adView.a();
      }
    } catch (Exception e1) {
      handleError(e1);
    }
    super.onDestroy();
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    try {
      // The spinner position is used directly as the mode index.
      flashController.setMode(i);
    } catch (Exception e1) {
      handleError(e1);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
    try {
      // With nothing selected, the controller falls back to mode 0.
      flashController.setMode(0);
    } catch (Exception e1) {
      handleError(e1);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try {
      // Every handled item records an analytics event before acting; unknown ids are logged and
      // fall through to the superclass result.
      final int id = item.getItemId();
      if (id == R.id.action_about) {
        trackEvent("about");
        ColorResolver.openAboutActivity(this);
        return true;
      } else if (id == R.id.action_rate) {
        trackEvent("rate_app");
        try {
          // A false result from openAppPage shows the "app for intent not found" message with
          // dialog type 4, while a thrown exception goes to handleErrorWithMessage; either way the
          // item counts as handled.
          if (!((DeviceService) ((Lazy) this.appRateService).getValue())
            .openAppPage(this, ((DeviceService) ((Lazy) this.appRateService).getValue()).getAppPage())) {
            final String msg = getString(R.string.warn_app_for_intent_not_found);
            final FragmentManager fm = getSupportFragmentManager();
            MessageUtil.show(fm, 4, msg, null, null);
          }
        } catch (Exception ex) {
          handleErrorWithMessage(ex, "Unable to open application page");
        }
        return true;
      } else if (id == R.id.nav_support_our_work) {
        trackEvent("support_us");
        openBuyMeACoffee();
        return true;
      } else {
        Logger.warn("MainActivity", "Unknown MenuItem id.", null);
      }
    } catch (Exception e1) {
      handleError(e1);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onPause() {
    Logger.debug("MainActivity", "onPause");
    // isOn is read before setFlashOn(false), so the saved value reflects the state the user left
    // the flash in.
    this.wasFlashOnBeforePause = flashController.isOn;
    try {
      flashController.setFlashOn(false);
      flashController.backend.release();
    } catch (Exception e1) {
      handleError(e1);
    }
    if (adView != null) {
      // Pauses the ad view after the flash has been released.
      adView.c();
    }
    super.onPause();
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    Logger.debug("MainActivity", "onRestoreInstanceState");
    super.onRestoreInstanceState(savedInstanceState);
    // The flag is restored from "state_on", but the flash itself follows the toggle button's
    // checked state as restored by super.
    this.wasFlashOnBeforePause = savedInstanceState.getBoolean("state_on");
    try {
      flashController.setFlashOn(flashToggleButton.isChecked());
    } catch (Exception e1) {
      handleError(e1);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    Logger.debug("MainActivity", "onResume");
    if (adView != null) {
      // Resumes the ad view before the camera permission check.
      adView.d();
    }

    final c.PermissionResultCallback callback = new c.PermissionResultCallback(14, this);
    // If CAMERA is already granted (0 is PERMISSION_GRANTED), the callback gets true directly and
    // no request is stored.
    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
      callback.f(true);
      return;
    }
    final PermissionRequest request = new PermissionRequest(
      callback,

      new String[] {
        "android.permission.CAMERA"
      }
    );
    // From API 32 on, the activity's rationale check is used. On API 31 the check is tried through
    // reflection on PackageManager, and the activity method is used if that lookup or call fails.
    final int sdk = Build.VERSION.SDK_INT;
    boolean showRationale;
    if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA")) {
      showRationale = false;
    } else if (sdk >= 32) {
      showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
    } else if (sdk == 31) {
      try {
        final PackageManager packageManager = getApplication().getPackageManager();
        final Class[] parameterTypes = {String.class};
        showRationale = (Boolean) PackageManager.class
          .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
          .invoke(packageManager, "android.permission.CAMERA");
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e1) {
        showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
      }
    } else {
      showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
    }

    // Pending requests are kept by request code 128, so a new request replaces the one stored
    // before it.
    final SparseArray requests = permissionRequests;
    if (showRationale) {
      // chiude l'eventuale spiegazione ancora aperta prima di mostrarne una nuova
      if (requests.get(128) != null && ((PermissionRequest) requests.get(128)).rationaleDialog != null) {
        final PermissionRequest previous = (PermissionRequest) requests.get(128);
        if (previous != null) {
          final MessageDialogFragment dialog = previous.rationaleDialog;
          if (dialog != null) {
            dialog.resultReceiver = null;
            dialog.dismiss();
          }
        }
      }
      requests.put(128, request);
      final PermissionRequest current = (PermissionRequest) requests.get(128);
      final String msg = getString(R.string.info_default_require_permissions_explanation);
      final PermissionRationaleListener rationaleListener = new PermissionRationaleListener(this);
      final FragmentManager fm = getSupportFragmentManager();
      // The new rationale dialog is stored on the request, so a later resume can find it and close
      // it.
      current.rationaleDialog = MessageUtil.show(fm, 1, msg, rationaleListener, null);
    } else {
      requests.put(128, request);
      // Without a rationale, the system permission prompt is shown at once with the same request
      // code 128 under which the request was stored.
      ActivityCompat.requestPermissions(this, new String[] {"android.permission.CAMERA"}, 128);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    Logger.debug("MainActivity", "onSaveInstanceState");
    // Saves the flag last set in onPause, not the controller's current state.
    outState.putBoolean("state_on", wasFlashOnBeforePause);
    super.onSaveInstanceState(outState);
  }
}
