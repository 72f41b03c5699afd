/*
 * Shows an About screen built from preference rows. The activity copies launch extras into the
 * arguments of a nested preference fragment. The fragment combines those arguments with five
 * lazily supplied dependencies to build an AboutAppUseCase, then shows or removes rows. One click
 * listener routes each row to an email, browser, store or bug-report action, and a failed launch
 * shows a warning dialog, either directly or posted to the main thread. The activity also reports
 * the screen to a listener when it starts and flushes that listener when it pauses.
 */
package com.valvanix.android.lib.material;

import app.logging.Logger;
import app.platform.IntentLauncher;
import messages.MessageUtil;
import app.analytics.ScreenName;
import app.analytics.CompositeListener;

import app.diagnostics.InternalLog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.KindSupplier;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import base.HostActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;
import com.valvanix.flashdroid.R;

import about.AboutAppUseCase;
import about.AboutInfo;
import app.diagnostics.report.BugReportJob;

import common.MessageRunnable;
import config.AppConfig;
import di.DependencyProvider;
import app.dialog.MessageDialogFragment;
import pro.ProInfo;
import device.DeviceService;
import util.PackageUtil;
import app.util.ColorResolver;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * <p>Activity to display Apps information using styled Preference.</p>
 * <p>Important! Extra parameters exists. Define them with <code>Intent.putExtra()</code> method before starting this Activity.
 * Parameters:<br/>
 * <b>about_activity_flavorname</b> (String): Flavor name of the app.<br/>
 * <b>about_activity_proversionid</b> (String): Id of the pro version.<br/>
 * <b>about_activity_lightTheme</b> (boolean): <i>true</i> for the light theme.<br/>
 * <b>about_activity_show_privacy_policy</b> (boolean): <i>true</i> for showing privacy policy.<br/>
 * </p>
 */
public final class MaterialAboutActivity extends HostActivity
{
    /**
     * Log tag used for the activity's debug output; getLogTag returns the same literal.
     */
    private static final String TAG = "MaterialAboutActivity";

    public static final int DEFAULT_ID = 0;
    /**
     * Built on the first getValue() call. onStart and onPause both cast the value to
     * CompositeListener, so the supplier must yield that type or null.
     */
    public final Lazy lazyUseCase = LazyKt.lazy(new KindSupplier(4, this));

    /**
     * Pairs the analytics screen with this activity's Kotlin class; onStart sends the screen and
     * the class's simple name, "MaterialAboutActivity".
     */
    public final Pair aboutInfo = new Pair(ScreenName.ABOUT, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MaterialAboutActivity.class));

    @Override
    public String getLogTag() {
        return "MaterialAboutActivity";
    }

    @Override
    public void onPause() {
        // Flushing before super.onPause means pending listener work is flushed every time the
        // screen leaves the foreground.
        CompositeListener logger = (CompositeListener) lazyUseCase.getValue();
        if (logger != null) logger.onFlush();
        super.onPause();
    }

    /**
     * Sets the toolbar as action bar with an up button, copies launch extras into the fragment's
     * arguments and installs the fragment in the content frame; any exception from these steps
     * goes to handleError instead of crashing the launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Logger.debug(TAG, "onCreate, savedInstanceState: " + savedInstanceState);

            setContentView(R.layout.activity_about);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            {
                actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setHomeButtonEnabled(true);
                }
            }

            Fragment aboutFragment = new AboutFragment();
            final Intent intent = getIntent();

            // With no intent the fragment gets no arguments, so onCreatePreferences logs "No
            // arguments!" and leaves every row unconfigured.
            if (intent != null) {
                Bundle aboutFragmentArguments = new Bundle();
                // A missing string extra arrives here as null. The fragment reads it with
                // getString(key, ""), which returns "" for both a missing key and a null value, so
                // its requireNonNull checks do not throw.
                aboutFragmentArguments.putString(AboutFragment.KEY_FLAVOR_NAME, intent.getStringExtra(AboutFragment.KEY_FLAVOR_NAME));
                aboutFragmentArguments.putString(AboutFragment.KEY_PRO_VERSION_ID, intent.getStringExtra(AboutFragment.KEY_PRO_VERSION_ID));
                aboutFragmentArguments.putBoolean(AboutFragment.KEY_LIGHT_THEME, intent.getBooleanExtra(AboutFragment.KEY_LIGHT_THEME, false));
                // Absent extras fall back to: privacy policy shown, light theme off, store name 1.
                aboutFragmentArguments.putBoolean(AboutFragment.KEY_SHOW_PRIVACY_POLICY, intent.getBooleanExtra(AboutFragment.KEY_SHOW_PRIVACY_POLICY, true));
                aboutFragmentArguments.putInt(AboutFragment.KEY_APP_STORE_NAME, intent.getIntExtra(AboutFragment.KEY_APP_STORE_NAME, 1));
                aboutFragment.setArguments(aboutFragmentArguments);

                // The centering flag is applied to the toolbar here and is not passed to the
                // fragment; the cast requires R.id.toolbar to be a MaterialToolbar.
                if (intent.getBooleanExtra(AboutFragment.KEY_TITLE_CENTERED, false)) {
                    final MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
                    materialToolbar.setTitleCentered(true);
                }
            }

            // Display the fragment as the main content.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.about_content_frame, aboutFragment, null)
                    .commit();
        } catch (Exception e) {
            handleError(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes to the back dispatcher, so it behaves like the system back
        // action, and the event is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeListener logger = (CompositeListener) lazyUseCase.getValue();
        // Sends the screen event on every start, not only the first, using ScreenName.ABOUT and
        // the simple class name held in aboutInfo.
        if (logger != null) logger.onEvent((ScreenName) aboutInfo.getFirst(), ((kotlin.reflect.KClass) aboutInfo.getSecond()).getSimpleName());
    }

    /**
     * Preference fragment that inflates pref_about, configures its rows from its arguments and
     * handles every row click itself through onPreferenceClick.
     */
    public static final class AboutFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener
    {
        private static final String TAG = "MaterialAboutActivity_AboutFragment";

        /**
         * The activity reads these names as intent extras and the fragment reads the same names
         * from its arguments, so both sides must keep them identical.
         */
        private static final String KEY_FLAVOR_NAME = "about_activity_flavorname";
        private static final String KEY_PRO_VERSION_ID = "about_activity_proversionid";
        private static final String KEY_LIGHT_THEME = "about_activity_lightTheme";
        private static final String KEY_SHOW_PRIVACY_POLICY = "about_activity_show_privacy_policy";
        private static final String KEY_APP_STORE_NAME = "about_activity_appstorename";
        private static final String KEY_TITLE_CENTERED = "about_activity_title_centered";
        /**
         * Instance-state key under which lastShowedDialogTag is saved and restored.
         */
        private static final String KEY_LAST_SHOWED_DIALOG = "about_activity_last_showed_dialog_tag";

        /**
         * Tag of a dialog fragment to look up after recreation; written to the saved state and
         * read back in onViewCreated.
         */
        public String lastShowedDialogTag;
        /**
         * Job started by the latest tap on the version row, kept so that the next tap can cancel
         * it.
         */
        public kotlinx.coroutines.Job pendingJob;
        /**
         * Counts taps on the version row; each tap adds one, and nothing in this class resets it.
         */
        public int versionClickCount;

        /**
         * Each lazy uses SYNCHRONIZED mode, so its value is computed once even if several threads
         * ask. onCreatePreferences casts index 0 to DeviceService, 1 to IntentLauncher, 2 to
         * AppConfig, 3 to EmulatorDetector and 4 to ProInfo.
         */
        public final Object appInfo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 0));
        public final Object intentLauncher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 1));
        public final Object storeInfo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 2));
        public final Object diagnostics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 3));
        public final Object proInfo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 4));

        /**
         * Assigned only in onCreatePreferences, and only when arguments exist. Every click handler
         * except the version and privacy-policy rows reads it.
         */
        public AboutAppUseCase useCase;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Logger.debug(TAG, "onCreatePreferences, savedInstanceState: " + savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            Logger.debug(TAG, "onSaveInstanceState, outState: " + outState);
            super.onSaveInstanceState(outState);
            // Saves the dialog tag after the superclass has written its own state, so
            // onViewCreated can find the dialog again after recreation.
            outState.putString(KEY_LAST_SHOWED_DIALOG, lastShowedDialogTag);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            Logger.debug(TAG, "onViewCreated, savedInstanceState: " + savedInstanceState);

            super.onViewCreated(view, savedInstanceState);

            // A non-null bundle means the fragment is being recreated, so a dialog left over from
            // before may still be attached.
            if (savedInstanceState != null) {
                lastShowedDialogTag = savedInstanceState.getString(KEY_LAST_SHOWED_DIALOG);
                Logger.debug(TAG, "onViewCreated, _lastShowedDialogTag: " + lastShowedDialogTag);
                if (ColorResolver.isNotEmpty(lastShowedDialogTag)) {
                    // Searches the parent fragment manager by tag; the cast below requires
                    // whatever is found there to be a MessageDialogFragment.
                    final Fragment dialog = getParentFragmentManager().findFragmentByTag(lastShowedDialogTag);
                    if (dialog != null) {
                        Logger.debug(TAG, "onViewCreated, destroying dialog: ".concat(lastShowedDialogTag));
                        MessageDialogFragment messageDialog = (MessageDialogFragment) dialog;
                        // Detaches the dialog's receiver before dismissing it, so the old dialog
                        // is closed with no receiver attached.
                        messageDialog.resultReceiver = null;
                        messageDialog.dismiss();
                    }
                }
            }
        }

        /**
         * Inflates the XML, builds the use case from arguments and dependencies, then sets titles,
         * summaries, icons and listeners. Rows whose visibility flag is false are removed from the
         * screen.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            Logger.debug(TAG, "onCreatePreferences, bundle: " + savedInstanceState + ", rootKey: " + rootKey);

            {
                PreferenceManager preferenceManager = getPreferenceManager();
                if (preferenceManager != null) {
                    // Rows must be inflated first, because every findPreference call below only
                    // finds rows that already exist.
                    addPreferencesFromResource(R.xml.pref_about);

                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        // Example: an intent with none of these extras gives AboutInfo("", "",
                        // false, true).
                        final AboutInfo aboutInfo = new AboutInfo(
                                Objects.requireNonNull(arguments.getString(KEY_FLAVOR_NAME, "")),
                                Objects.requireNonNull(arguments.getString(KEY_PRO_VERSION_ID, "")),
                                arguments.getBoolean(KEY_LIGHT_THEME, false),
                                arguments.getBoolean(KEY_SHOW_PRIVACY_POLICY, true));

                        final DeviceService appInfoValue = (DeviceService) ((Lazy) appInfo).getValue();
                        final IntentLauncher launcher = (IntentLauncher) ((Lazy) intentLauncher).getValue();
                        final AppConfig appConfig = (AppConfig) ((Lazy) storeInfo).getValue();
                        final ProInfo proInfo0 = (ProInfo) ((Lazy) proInfo).getValue();
                        final EmulatorDetector emulatorDetector = (EmulatorDetector) ((Lazy) diagnostics).getValue();

                        useCase = new AboutAppUseCase(requireActivity(),
                                aboutInfo, appInfoValue, launcher, appConfig, emulatorDetector, proInfo0);
                        // The back-reference lets the use-case-based handlers reach
                        // showWarningOnUiThread on this fragment; they check it for null first.
                        useCase.fragment = this;

                        // If there is no activity, scope stays null and the report-bug row logs
                        // "Empty scope!" instead of launching the job.
                        final HostActivity hostActivity = (HostActivity)getActivity();
                        if (hostActivity != null) {
                            useCase.scope = LifecycleOwnerKt.getLifecycleScope(hostActivity);
                        }

                        final AboutAppUseCase aboutAppUseCase = useCase;
                        boolean isShowPrivacyPolicy = aboutAppUseCase.aboutInfo.showPrivacyPolicy;
                        {
                            //
                            // title
                            //
                            final String appName = aboutAppUseCase.appName.getValue();
                            final String versionName = aboutAppUseCase.appVersion.getValue();

                            {
                                Preference preference = findPreference("pref_about_app_name");
                                if (preference != null) {
                                    // TextUtils.equals compares text content, so the title is set
                                    // only when it differs from the one inflated from XML.
                                    if (!TextUtils.equals(appName, preference.getTitle())) {
                                        preference.setTitle(appName);
                                    }
                                }
                            }
                            {
                                Preference preference = findPreference("pref_about_version");
                                if (preference != null) {
                                    preference.setSummary(versionName);
                                    // The version row is always kept, and its click listener
                                    // drives the tap counter.
                                    setPreferenceIcon(preference, R.drawable.ici_information_24, true);
                                }
                            }

                            // Each call sets the listener and icon and keeps the row; a key
                            // missing from the XML is skipped.
                            setPreferenceIconByKey(this, "pref_about_feedback", R.drawable.ici_email_24);
                            setPreferenceIconByKey(this, "pref_about_report_bug", R.drawable.ici_warning_alt_24);
                            setPreferenceIconByKey(this, "pref_about_translate", R.drawable.ici_translate_24);
                            setPreferenceIconByKey(this, "pref_about_more_apps", R.drawable.ici_shopping_catalog_24);

                            {
                                Preference preference = findPreference("pref_privacy_policy");
                                if (preference != null) {
                                    // Kept only when showPrivacyPolicy is true; launching with
                                    // that extra set to false removes the row.
                                    setPreferenceIcon(preference, R.drawable.ici_rule_data_quality_24, isShowPrivacyPolicy);
                                }
                            }

                        }

                        AboutAppUseCase alias1 = useCase;
                        {
                            // Example: no pro-version extra gives proVersionId "", so
                            // hasProVersion is false and the row is removed.
                            final boolean hasProVersion = ColorResolver.isNotEmpty(alias1.aboutInfo.proVersionId);
                            Preference preference = findPreference("pref_about_get_pro_version");
                            if (preference != null) {
                                setPreferenceIcon(preference, R.drawable.ici_shopping_catalog_24, hasProVersion);
                            }
                        }
                    } else {
                        InternalLog.error("No arguments!");
                    }
                    // Returning here skips the exception below; both the arguments case and the
                    // no-arguments case end here.
                    return;
                }
            }
            // Reached only when getPreferenceManager() returned null.
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        /**
         * Looks up a row by key and applies setPreferenceIcon with visible set to true; it does
         * nothing when the key is not found.
         */
        public static void setPreferenceIconByKey(final AboutFragment fragment, String str, int icon) {
            Preference preference1 = fragment.<Preference>findPreference(str);
            if (preference1 != null) {
                fragment.setPreferenceIcon(preference1, icon, true);
            }
        }

        // Sets the click listener and icon; a preference that is not visible is removed from the "pref_about" screen.
        public void setPreferenceIcon(Preference preference, int iconRes, boolean visible) {
            // The listener and icon are set before the visibility check, so a row is fully set up
            // even if it is then removed.
            preference.setOnPreferenceClickListener(this);
            preference.setIcon(iconRes);
            if (!visible) {
                // Removal goes through the root screen with key "pref_about"; if that screen is
                // not found, the row stays.
                PreferenceScreen screen = (PreferenceScreen)this.<Preference>findPreference("pref_about");
                if (screen != null) {
                    screen.removePreference(preference);
                }
            }
        }

        /**
         * Five quick taps on the version: the bug-report job shows the diagnostics in the copy
         * dialog.
         */
        public void onVersionTappedRepeatedly() {
            new KindSupplier(5, this).invoke();
        }

        /**
         * Shows a warning dialog with the given text. It shows it immediately when the activity is
         * active and the caller is on the main thread, and otherwise posts it to the UI thread. It
         * does nothing once the fragment is detached.
         */
        public void showWarningOnUiThread(String str) {
            final HostActivity hostActivity = (HostActivity) getActivity();
            if (hostActivity != null) {
                // Compares the IDs of the main looper's thread and the current thread to decide
                // whether a direct show is allowed.
                if (hostActivity.isActive && Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
                    MessageUtil.show(hostActivity.getSupportFragmentManager(), 4, str, null, null);
                } else {
                    hostActivity.runOnUiThread(new MessageRunnable(7, hostActivity, str));
                }
            }
        }

        /**
         * Picks an action by row key. Handled keys return true; a null or unknown key returns
         * false, leaving the click to default handling.
         */
        @Override
        public boolean onPreferenceClick(Preference preference) {
            String key = preference.getKey();
            if (key == null) return false;
            switch (key) {
                // Example: app name "Foo" and version "2.1" give the subject "Foo 2.1 Feedback",
                // with an empty body, sent to the support address from resources through a
                // chooser.
                case "pref_about_feedback": {
                    AboutAppUseCase aboutAppUseCase = useCase;
                    final FragmentActivity activity = aboutAppUseCase.activity;
                    final String appName = aboutAppUseCase.appName.getValue();
                    final String appVersion = aboutAppUseCase.appVersion.getValue();

                    final IntentLauncher launcher = aboutAppUseCase.intentLauncher;

                    String chooserTitle = activity.getString(R.string.intent_send_email_via);
                    String email = activity.getString(R.string.email_support_valvanix);

                    // sendEmail returning false means no app could take the intent, which is then
                    // reported with a warning.
                    if (!launcher.sendEmail(activity, chooserTitle, email,
                            appName + " " + appVersion + " Feedback", "")) {
                        AboutFragment fragment = aboutAppUseCase.fragment;
                        if (fragment != null) {
                            String warnMessage = activity.getString(R.string.warn_app_for_intent_not_found);
                            fragment.showWarningOnUiThread(warnMessage);
                        }
                    }
                } break;
                // Same flow as feedback, except that the subject ends in " Translate".
                case "pref_about_translate": {
                    //
                    // Translate
                    //
                    final AboutAppUseCase aboutAppUseCase = useCase;
                    final FragmentActivity activity = aboutAppUseCase.activity;
                    final IntentLauncher launcher = aboutAppUseCase.intentLauncher;

                    String chooserTitle = activity.getString(R.string.intent_send_email_via);
                    String email = activity.getString(R.string.email_support_valvanix);

                    final String appName = aboutAppUseCase.appName.getValue();
                    final String appVersion = aboutAppUseCase.appVersion.getValue();

                    if (!launcher.sendEmail(activity, chooserTitle, email,
                        appName + " " + appVersion + " Translate", "")) {
                        final AboutFragment fragment = aboutAppUseCase.fragment;
                        if (fragment != null) {
                            String warnMessage = activity.getString(R.string.warn_app_for_intent_not_found);
                            fragment.showWarningOnUiThread(warnMessage);
                        }
                    }

                    return true;
                }
                case "pref_about_report_bug": {
                    final AboutAppUseCase aboutAppUseCase = this.useCase;
                    LifecycleCoroutineScope scope = aboutAppUseCase.scope;
                    if (scope != null) {
                        // Runs the bug-report job in the activity's lifecycle scope, so it is
                        // cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BugReportJob(aboutAppUseCase, null, 1));
                    } else {
                        Logger.warn("AboutAppUseCase", "Empty scope!", null);
                    }
                    return true;
                }
                case "pref_about_version": {
                    // Each tap bumps the counter, cancels the previous job and starts a new
                    // AboutFragmentJob in the fragment's lifecycle scope, so a burst of taps
                    // leaves only the job from the last tap running.
                    versionClickCount = versionClickCount + 1;
                    kotlinx.coroutines.Job job = pendingJob;
                    if (job != null) job.cancel((CancellationException) null);
                    pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AboutFragmentJob(this, null));
                    return true;
                }
                case "pref_privacy_policy": {
                    // Takes the launcher straight from the lazy field rather than from the use
                    // case; flag 0 adds no extra intent flags.
                    final IntentLauncher launcher = (IntentLauncher) ((Lazy) intentLauncher).getValue();
                    final FragmentActivity activity = requireActivity();
                    final String privacyPolicy = requireContext().getResources().getString(R.string.privacy_policy_url);
                    if (!launcher.openUrl(activity, privacyPolicy, 0)) {
                        final HostActivity hostActivity = (HostActivity)getActivity();
                        if (hostActivity != null) {
                            // Uses the same direct-or-posted choice as showWarningOnUiThread,
                            // written out inline.
                            if (hostActivity.isActive && Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
                                String warnMessage = hostActivity.getString(R.string.warn_app_for_intent_not_found);
                                MessageUtil.show(hostActivity.getSupportFragmentManager(), 4, warnMessage, null, null);
                            }
                            else {
                                String warnMessage = hostActivity.getString(R.string.warn_app_for_intent_not_found);
                                hostActivity.runOnUiThread(new MessageRunnable(7, hostActivity, warnMessage));
                            }
                        }
                    }
                    return true;
                }
                case "pref_about_more_apps": {
                    AboutAppUseCase aboutAppUseCase = useCase;
                    final FragmentActivity activity = aboutAppUseCase.activity;
                    boolean opened;
                    DeviceService appInfo1 = aboutAppUseCase.appInfo;
                    // Store type 0 searches by the publisher name from resources; every other
                    // value opens the seller page for the seller id from resources.
                    switch (appInfo1.storeType) {
                        case 0: {
                            IntentLauncher launcher = appInfo1.intentLauncher;
                            final Context context0 = appInfo1.context;

                            final String publisherName = context0.getString(R.string.google_publisher_name);

                            // If either store package is installed, the app-scheme URI is tried
                            // first, and the || short-circuit opens the web URL only when that
                            // first launch fails. Example: the first launch returns false and the
                            // second returns true, so opened is true and no warning appears.
                            if (PackageUtil.isInstalled(context0, "com.android.vending")
                                    || PackageUtil.isInstalled(context0, "com.google.market")) {
                                opened = launcher.openUrl(activity, String.format("market://search?q=pub:%s", publisherName), Intent.FLAG_ACTIVITY_NEW_TASK)
                                        || launcher.openUrl(activity, String.format("https://play.google.com/store/search?q=pub:%s", publisherName), Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else {
                                opened = launcher.openUrl(activity, String.format("https://play.google.com/store/search?q=pub:%s", publisherName), Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                        } break;
                        default: {
                            final Context context0 = appInfo1.context;
                            final String sellerId = context0.getString(R.string.samsung_seller_deep_link_id);

                            boolean samsungAppsInstalled = PackageUtil.isInstalled(context0,
                                    "com.sec.android.app.samsungapps");

                            IntentLauncher launcher = appInfo1.intentLauncher;
                            // Same fallback order for the other store: the app URI when its
                            // package is installed, otherwise only the web page.
                            if (samsungAppsInstalled) {
                                opened = launcher.openUrl(activity, String.format("samsungapps://SellerDetail/%s", sellerId), Intent.FLAG_ACTIVITY_NEW_TASK)
                                        || launcher.openUrl(activity, String.format("https://www.samsungapps.com/appquery/sellerProductList.as?SellerID=%s", sellerId), Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else {
                                opened = launcher.openUrl(activity, String.format("https://www.samsungapps.com/appquery/sellerProductList.as?SellerID=%s", sellerId), Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                        }
                    }
                    // The warning appears only when every launch attempt failed.
                    if (!opened) {
                        final AboutFragment fragment = aboutAppUseCase.fragment;
                        if (fragment != null) {
                            String warnMessage = activity.getString(R.string.warn_app_for_intent_not_found);
                            fragment.showWarningOnUiThread(warnMessage);
                        }
                    }
                    return true;
                }

                case "pref_about_get_pro_version": {
                    AboutAppUseCase aboutAppUseCase = useCase;
                    FragmentActivity activity = aboutAppUseCase.activity;
                    final String proVersionId = aboutAppUseCase.aboutInfo.proVersionId;
                    // An empty id does nothing and the click still counts as handled; the row is
                    // normally already removed in that case.
                    if (ColorResolver.isNotEmpty(proVersionId)) {
                        // openAppPage returning false is reported with the same not-found warning
                        // as the other rows.
                        if (!aboutAppUseCase.appInfo.openAppPage(activity, proVersionId)) {
                            AboutFragment fragment = aboutAppUseCase.fragment;
                            if (fragment != null) {
                                String warnMessage = activity.getString(R.string.warn_app_for_intent_not_found);
                                fragment.showWarningOnUiThread(warnMessage);
                            }
                        }
                    }
                    return true;
                }
                default:
                    return false;
            }
            // Reached only from the feedback case, which ends with break instead of returning.
            return true;
        }
    }
}
