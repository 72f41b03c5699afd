/*
 * Single Runnable that carries out deferred actions across UI widgets, ad callbacks and
 * measurement components. The kind field picks one branch of run, and target is cast to the type
 * that branch expects. The two tagged constructors fix kind 9 or 13, and the general constructor
 * takes any kind. Most branches do one thing and end, but the default branch drives an auto-scroll
 * animation and reposts this same runner each frame until it stops. Branches for remote callbacks
 * catch RemoteException and log it rather than rethrow.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.preference.PreferenceFragmentCompat;

import actionbar.ToolbarBar;

import metrics.MixpanelApi;
import metrics.MixpanelConfig;
import analytics.MessageDispatcher;
import analytics.SessionTracker;

import app.util.compat.AppPreferences;
import app.util.compat.BackgroundTask;
import app.util.compat.ServiceRequestTask;
import app.util.compat.ServiceTask;
import app.util.compat.SessionTimer;
import app.util.compat.TriggerJob;
import app.util.compat.TriggerTask;
import app.util.compat.UploadFilter;
import app.util.compat.UploadMonitor;
import app.util.compat.UploadRunner;
import app.util.compat.UploadStore;

import callbacks.CancelCallback;

import fragments.DialogScreen;
import fragments.FragmentTransactions;
import fragments.ScreenFragment;

import scrolling.AutoScroller;
import scrolling.RampScroller;

import settings.PreferenceGroupCache;
import settings.SettingsAdapter;
import settings.SettingsScreen;

import sheets.SettleTracker;
import sheets.SheetBehavior;

import widgets.DropDownList;
import widgets.SearchAutoComplete;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbiv;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznn;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzph;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable
{
    /**
     * Chooses the branch in run; a target whose type does not match the branch for this kind fails
     * with ClassCastException when run.
     */
    public final int kind;
    public final Object target;

    /**
     * The boolean is ignored; kind 9 makes run call N on the runner's controller.
     */
    public TaskRunner(final UploadRunner runner, boolean ignored) {
        this.kind = 9;
        target = runner;
    }

    public TaskRunner(final int kind, Object obj) {
        this.kind = kind;
        target = obj;
    }

    /**
     * The zzph argument only tells this overload apart; kind 13 runs the full controller setup in
     * run.
     */
    public TaskRunner(final zzpg controller, zzph ignored) {
        this.kind = 13;
        target = controller;
    }

    @Override
    public final void run() {
        // Kinds with no case of their own, including negatives and values above 28, all go to the
        // auto-scroll branch.
        switch (this.kind) {
            case 28: {
                ((Toolbar) target).showOverflowMenu();
                break;
            }

            case 27: {
                final SearchAutoComplete searchAutoComplete = (SearchAutoComplete) target;
                // The keyboard is requested only while u is set, and u is cleared right after, so
                // a repeat run does nothing until u is set again.
                if (searchAutoComplete.u) {
                    ((InputMethodManager)searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.u = false;
                }
                break;
            }

            case 26: {
                ((DropDownList) this.target).pendingUpdate = null;
                ((DropDownList) this.target).drawableStateChanged();
                break;
            }
            case 25: {
                ((SettingsAdapter) this.target).update();
                break;
            }
            case 24:
                synchronized (this) {
                    ((PreferenceGroupCache) this.target).b0.clear();
                    break;
                }

            case 23:
                ((PreferenceFragmentCompat) this.target).getListView().focusableViewAvailable(((PreferenceFragmentCompat) this.target).getListView());
                break;
            case 22:
                ((SettingsScreen) this.target).refresh();
                break;

            case 21: {
                final SettleTracker tracker = (SettleTracker) this.target;
                // Cleared first so the tracker can be posted again by whatever runs next.
                tracker.posted = false;
                final SheetBehavior behavior = (SheetBehavior) tracker.behavior;
                final ViewDragHelper dragHelper = behavior.O;
                // While the drag helper is still settling, work continues toward the same target
                // state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState);
                    break;
                }
                // Once settling has ended, the final state is committed through D only when N
                // equals 2; otherwise nothing happens.
                if (behavior.N == 2) {
                    behavior.D(tracker.targetState);
                    break;
                }
                break;
            }

            case 20: {
                final ToolbarBar bar = (ToolbarBar) this.target;
                final Window.Callback callback = bar.windowCallback;
                final Menu menu = bar.getMenu();
                final MenuBuilder menuImpl = (menu instanceof MenuBuilder) ? ((MenuBuilder) menu) : null;
                if (menuImpl != null) {
                    // Item-change events are held back while the menu is rebuilt, and the finally
                    // block restores them even if a callback throws.
                    menuImpl.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is cleared again so no partial menu is
                    // left.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        break;
                    }
                    break;
                }
                finally {
                    if (menuImpl != null) {
                        menuImpl.startDispatchingItemsChanged();
                    }
                }
            }

            case 19: {
                final SessionTracker tracker = (SessionTracker) this.target;
                final MixpanelApi client = tracker.client;
                // Runs only when the session is both in the foreground and paused; setting
                // foreground to false makes a repeat run a no-op.
                if (!tracker.foreground || !tracker.paused) {
                    return;
                }
                tracker.foreground = false;
                try {
                    final double elapsed = System.currentTimeMillis() - SessionTracker.sessionStartTime;
                    final MixpanelConfig config = tracker.config;
                    // A session event is tracked only when its length is at least the minimum,
                    // below the timeout, and automatic events are enabled.
                    if (elapsed >= config.minSessionDuration && elapsed < config.sessionTimeout && client.trackAutomaticEvents) {
                        // Milliseconds to seconds rounded to one decimal: 12345 ms gives 12.345 ×
                        // 10 = 123.45, rounded to 123, so 12.3 seconds.
                        final double sessionLength = Math.round(elapsed / 1000.0 * 10.0) / 10.0;
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$ae_session_length", sessionLength);
                        // Adds one to the session count and the rounded length to the total, both
                        // through people.v.
                        client.people.v("$ae_total_app_sessions", 1.0);
                        client.people.v("$ae_total_app_session_length", sessionLength);
                        client.track("$ae_session", jsonObject, true);
                    }
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Only when config.c is set and the user has not opted out is a message with the
                // token sent to the worker.
                if (client.config.c && !client.hasOptedOut()) {
                    final MessageDispatcher messages = client.messages;
                    final String token = client.token;
                    // getClass is called only so a null dispatcher throws NullPointerException
                    // here.
                    messages.getClass();
                    final Message obtain = Message.obtain();
                    obtain.what = 2;
                    obtain.obj = token;
                    obtain.arg1 = 0;
                    messages.worker.b(obtain);
                    break;
                }
                break;
            }

            case 18: {
                final CancelCallback cancelCallback = (CancelCallback) target;
                // The listener is read and called while holding the callback's lock; a null
                // listener means nothing is called.
                synchronized (cancelCallback.lock) {
                    final OnCanceledListener onCanceledListener = (OnCanceledListener) cancelCallback.listener;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled();
                    }
                }
                break;
            }

            case 17: {
                final zzj provider = (zzj) target;
                // Needs b set, h and i not both true, and zzbiv.b.c() true before any thread can
                // start.
                if (provider.b && (!provider.h() || !provider.i()) && zzbiv.b.c()) {
                    synchronized (provider.a) {
                        if (Looper.getMainLooper() != null) {
                            if (provider.e == null) {
                                provider.e = new zzbee();
                            }
                            final zzbee hasher = provider.e;
                            boolean startThread = true;
                            // The p flag is tested and set under hasher.r, so only the first
                            // caller to get there starts the thread; later ones log and skip.
                            synchronized (hasher.r) {
                                if (hasher.p) {
                                    zzo.a("Content hash thread already started, quitting...");
                                    startThread = false;
                                } else {
                                    hasher.p = true;
                                }
                            }
                            if (startThread) {
                                hasher.start();
                            }
                            zzo.e("start fetching content...");
                        }
                    }
                }
                break;
            }

            case 16: {
                final zzb worker = (zzb) target;
                Thread.currentThread();
                worker.a();
                break;
            }

            case 15: {
                final zzic scion = (zzic) target;
                final zzpp utils = scion.x;
                final zzlj lifecycle = scion.B;
                zzic.k(utils);
                utils.p();
                // Only when K returns 1 is the old job cancelled and a new thread started with a
                // TriggerTask of kind 3.
                if (utils.K() == 1L) {
                    zzic.l(lifecycle);
                    lifecycle.p();
                    final TriggerJob job = lifecycle.A;
                    if (job != null) {
                        // The existing job is cancelled before the new thread starts, so only the
                        // new one keeps running.
                        job.cancel();
                    }
                    zzic.l(lifecycle);
                    final TriggerTask triggerTask = new TriggerTask(lifecycle, 3);
                    new Thread(triggerTask).start();
                    break;
                }
                final zzgu log = scion.u;
                zzic.m(log);
                log.x.a("registerTrigger called but app not eligible");
                break;
            }

            case 14: {
                final zzic scion = ((zzw) target).a;
                zzic.j(scion.J);
                scion.J.t(zzfy.D.a(null));
                break;
            }

            case 13: {
                final zzpg controller = (zzpg) target;
                controller.c().p();
                // Each component is built and has r called before it is stored on the controller,
                // and this order is kept through to UploadRunner.
                controller.z = new zzhk(controller);
                final UploadStore newStore = new UploadStore(controller);
                newStore.r();
                controller.r = newStore;
                final zzht provider = controller.p;
                final zzal settings = controller.e0();
                Preconditions.checkNotNull(provider);
                settings.s = provider;
                final zznn stateTracker = new zznn(controller);
                stateTracker.r();
                controller.x = stateTracker;
                final UploadFilter filter = new UploadFilter(controller);
                filter.r();
                controller.u = filter;
                final UploadMonitor monitor = new UploadMonitor(controller);
                monitor.r();
                controller.w = monitor;
                final zzok uploadWorker = new zzok(controller);
                uploadWorker.r();
                controller.t = uploadWorker;
                controller.s = new UploadRunner(controller);
                // A mismatch between G and H is only logged, and setup continues.
                if (controller.G != controller.H) {
                    controller.a().u.c("Not all upload components initialized", controller.G, controller.H);
                }
                // B is set only after all components are assigned, so anything that checks B sees
                // a complete controller.
                controller.B.set(true);
                controller.a().C.a("UploadController is now fully initialized");
                controller.c().p();
                final UploadStore store = controller.r;
                zzpg.U(store);
                store.prepare();
                final UploadStore cleanupStore = controller.r;
                zzpg.U(cleanupStore);
                cleanupStore.p();
                cleanupStore.q();
                if (cleanupStore.isAvailable()) {
                    final zzfx<Long> maxAge = zzfy.v0;
                    // A max age of 0 turns the cleanup off.
                    if (maxAge.a(null) != 0L) {
                        final SQLiteDatabase database = cleanupStore.database();
                        final zzic scion = (zzic) cleanupStore.p;
                        scion.z.getClass();
                        // Deletes rows whose timestamp lies more than max age from now in either
                        // direction: now 10000 and max 3000 delete a row at 6000, since 4000 >
                        // 3000.
                        final int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null)) });
                        if (delete > 0) {
                            final zzgu log = scion.u;
                            zzic.m(log);
                            log.C.b("Deleted stale trigger uris. rowsDeleted", delete);
                        }
                    }
                }
                // The first-run time is set only while it is still 0, so later runs keep the
                // earlier value.
                if (controller.x.w.a() == 0L) {
                    controller.x.w.b(((DefaultClock) controller.f()).currentTimeMillis());
                }
                controller.N();
                break;
            }

            case 12: {
                final BackgroundTask task = (BackgroundTask) target;
                final zzoc tracker = (zzoc) task.owner.r;
                tracker.p();
                final zzic scion = (zzic) tracker.p;
                final zzgu log = scion.u;
                final Context context = scion.p;
                zzic.m(log);
                log.B.a("Application going to the background");
                final AppPreferences preferences = scion.t;
                zzic.k(preferences);
                // The backgrounded preference and the s flag are set before the timer and upload
                // work below.
                preferences.backgrounded.b(true);
                tracker.p();
                tracker.s = true;
                final zzal settings = scion.s;
                // When D is false, the timer is updated with the task's elapsed time and its task
                // is cancelled.
                if (!settings.D()) {
                    final SessionTimer timer = tracker.u;
                    timer.update(task.elapsed, false, false);
                    timer.task.cancel();
                }
                final long timestamp = task.timestamp;
                zzic.m(log);
                log.A.b("Application backgrounded at: timestamp_millis", timestamp);
                final zzlj lifecycle = scion.B;
                zzic.l(lifecycle);
                lifecycle.p();
                final zzic lifecycleScion = (zzic) lifecycle.p;
                lifecycle.q();
                final zznl service = lifecycleScion.p();
                service.p();
                service.q();
                // a connected service older than version 242600 gets no request
                boolean serviceTooOld = false;
                if (service.w()) {
                    final zzpp utils = ((zzic) service.p).x;
                    zzic.k(utils);
                    serviceTooOld = utils.V() < 242600;
                }
                // When the service is not connected, the check is skipped and the request is sent.
                if (!serviceTooOld) {
                    final zznl requestService = lifecycleScion.p();
                    requestService.p();
                    requestService.q();
                    final zzr request = requestService.F(true);
                    requestService.D(new ServiceRequestTask(requestService, request, 1));
                }
                if (settings.z(null, zzfy.N0)) {
                    final zzpp utils = scion.x;
                    zzic.k(utils);
                    long latency;
                    // When P holds for the package, latency is a fixed 1000 ms; otherwise it comes
                    // from the E setting for that package.
                    if (utils.P(context.getPackageName(), settings.r)) {
                        latency = 1000L;
                    }
                    else {
                        latency = settings.w(context.getPackageName(), zzfy.E);
                    }
                    zzic.m(log);
                    log.C.b("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                    zzic.j(scion.J);
                    scion.J.t(latency);
                }
                break;
            }

            case 11: {
                final zznl service = ((zznf) ((fp) target).r).c;
                final zzhz worker = ((zzic) service.p).v;
                zzic.m(worker);
                // The service call is not made here but queued on worker v as a ServiceTask of
                // kind 0.
                worker.y(new ServiceTask(service, 0));
                break;
            }

            case 10: {
                final zznl service = ((zznf) target).c;
                final Context context = ((zzic) service.p).p;
                // Passes A a component that names the measurement service inside this app's own
                // context.
                service.A(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }

            case 9:
                ((UploadRunner) target).controller.N();
                break;

            case 8:
                ((zzm) target).M4();
                break;

            case 7:
                // The activity is finished only when w is set.
                if (((zzac) target).w) {
                    ((zzac) target).r.finish();
                    break;
                }
                break;

            case 6:
                ((FragmentTransactions) target).runPending(true);
                break;
            case 5:
                final ScreenFragment screen = (ScreenFragment) target;
                if (screen.state != null) {
                    // Runs only when state is non-null; getClass on ensureState serves only to
                    // throw if it returns null.
                    screen.ensureState().getClass();
                    break;
                }
                break;

            case 4:
                ((DialogScreen) target).dismissListener.onDismiss(((DialogScreen) target).dialog);
                break;

            case 3: {
                final zzcbg callback = (zzcbg) target;
                if (callback != null) {
                    try {
                        // Failure code 1; a RemoteException is logged and then dropped.
                        callback.y(1);
                    } catch (RemoteException e) {
                        zzo.i(e, "#007 Could not call remote method.");
                    }
                }
                break;
            }
            case 2: {
                final zzbqn listener = ((zzfm) target).p;
                if (listener != null) {
                    try {
                        // Reports completion with an empty list, so the listener receives no
                        // results.
                        listener.F3(Collections.emptyList());
                    } catch (RemoteException e) {
                        zzo.g("Could not notify onComplete event.", e);
                    }
                }
                break;
            }
            case 1: {
                final zzbk listener = ((zzfk) target).p;
                if (listener != null) {
                    try {
                        // Failure code 1 is reported when the zzfk listener is set.
                        listener.H(1);
                    } catch (RemoteException e) {
                        zzo.g("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 0: {
                // Posted by LiteAdLoader.w1: failure code 1 goes to the loader client's listener,
                // if one is set.
                final zzbk listener = ((LiteAdLoader) target).client.p;
                if (listener != null) {
                    try {
                        listener.H(1);
                    } catch (RemoteException e) {
                        zzo.g("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            default: {
                final AutoScroller autoScroller = (AutoScroller) target;
                final DropDownList view = autoScroller.target;
                final RampScroller ramp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A reset restarts the ramp from now; stopTime -1 marks it as not stopping and
                    // stopValue 0.5 is the value it starts from.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        final long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.lastTime = startTime;
                        ramp.stopValue = 0.5F;
                    }
                    // Animation ends once the ramp-down after stopTime has passed or shouldAnimate
                    // is false; clearing animating stops the reposting.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL so the view drops its current touch state
                            final MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        if (ramp.lastTime == 0L) {
                            // A lastTime of 0 means start never ran, so no time delta can be
                            // computed.
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long now = AnimationUtils.currentAnimationTimeMillis();
                        final float value = ramp.valueAt(now);
                        final long elapsed = now - ramp.lastTime;
                        ramp.lastTime = now;
                        // The factor 4v - 4v² is 0 at v of 0 and 1 and peaks at 1 when v is 0.5.
                        // With a 16 ms step and velocityY 10, v of 0.5 scrolls 160 px and v of
                        // 0.25 scrolls 16 × 0.75 × 10 = 120 px.
                        final int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.velocityY);
                        autoScroller.list.scrollListBy(delta);
                        // Reposting this runner on the next animation frame keeps the scroll going
                        // until a stop condition clears animating.
                        view.postOnAnimation(this);
                    }
                }
                break;
            }
        }
    }
}
