/*
 * Adapts one shared target object to many unrelated callback interfaces: Crashlytics analytics
 * breadcrumbs, Task-to-coroutine completion, Flow emission, future completers, a provider,
 * RecyclerView child bounds and settings-driven report sending. Each method casts target to the
 * type it needs, so an instance is usable only for the callbacks whose type matches its target,
 * and any other call throws ClassCastException. register replaces target with a
 * BreadcrumbReceiver. After that, onEvent turns each analytics event into a JSON breadcrumb and
 * queues it on the crash core's serial worker.
 */
package app.analytics3;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.breadcrumbs.ReceiverRegistrar;
import app.bridge.FutureBridge;
import app.crash.BreadcrumbReceiver;
import app.crash.CrashController;
import app.crash.CrashCore;
import app.crash.CrashHandlingTask;
import app.crash.LogWriteTask;
import app.crash.TaskUtils;
import app.flow.FlowSource;
import app.futures.CollectorAdapter;
import app.holder.ValueHolder;
import app.model.DataSource;
import app.recycler.ChildBoundsCallback;
import app.recycler.RecyclerLayoutParams;
import app.scope.Provider;
import app.service.DataService;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import app.tasks.TaskContinuation;
import app.ui.ViewCallback;
import app.widget2.DragUtils;
import app.worker.SerialWorker;

import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeoutException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashlyticsAnalyticsBridge implements NamedEventListener, ReceiverRegistrar, FlowCollector, OnCompleteListener, CallbackToFutureAdapter.Resolver, SuccessContinuation, Provider, ChildBoundsCallback, zzfwf {
    /**
     * Shared by every method and cast on each call; register replaces it, and the no-argument
     * constructor leaves it null.
     */
    public Object target;

    public CrashlyticsAnalyticsBridge(Object target) {
        this.target = target;
    }

    /**
     * Builds an object with the event name and one parameters entry per bundle key. For example, a
     * bundle holding count=3 with event "open" gives {"name":"open","parameters":{"count":3}}, and
     * an empty bundle gives an empty parameters object. JSONObject.put can throw JSONException,
     * which the caller must handle.
     */
    public static String buildEventJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        for (String key : bundle.keySet()) {
            jsonObject2.put(key, bundle.get(key));
        }
        jsonObject.put("name", eventName);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    /**
     * Outer left edge of the child: its left coordinate minus the item decoration inset and the
     * left margin. For example, left 100, inset 4 and margin 8 give 88.
     */
    @Override
    public final int getLeftOffset(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left - marginLayoutParams.leftMargin;
    }

    /**
     * Subtracts j from the current time to get elapsed milliseconds, then forwards that value with
     * i and str to the target's w.e, passing null for two further arguments.
     */
    @Override
    public void b(int i, long j, String str) {
        long currentTimeMillis = System.currentTimeMillis() - j;
        zzk zzk = (zzk) this.target;
        zzk.w.e(i, currentTimeMillis, null, null, str);
    }

    /**
     * Returns the target layout manager's left padding.
     */
    @Override
    public final int getItemCount() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Delegates to the FutureBridge target, which receives the completer; CallbackToFutureAdapter
     * uses the returned object only as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ((FutureBridge) this.target).attach(completer);
    }

    /**
     * Each call collects the target Flow through a CollectorAdapter built from 0 and the item. If
     * collection suspends, COROUTINE_SUSPENDED is passed back so the caller suspends too;
     * otherwise Unit signals that the emit finished.
     */
    @Override
    public Object emit(Object item, Continuation continuation) {
        Object result = ((Flow) this.target).collect(new CollectorAdapter(0, item), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Subtracts j from the current time and forwards the elapsed milliseconds with i to the
     * target's w.b.
     */
    @Override
    public final void g(int i, long j) {
        long currentTimeMillis = System.currentTimeMillis() - j;
        zzk zzk = (zzk) this.target;
        zzk.w.b(i, currentTimeMillis);
    }

    /**
     * Creates a new DataService on every call from the DataSource held in the target ValueHolder;
     * no instance is cached.
     */
    @Override
    public Object get() {
        DataSource source = ((DataSource) ((ValueHolder) this.target).value);
        return new DataService(source);
    }

    /**
     * Resumes the waiting coroutine once a Task finishes. The exception is checked first, so a
     * failed task resumes with a failure. A canceled task with no exception cancels the
     * continuation. Otherwise the raw result goes to resumeWith, where Kotlin's inline Result
     * treats it as success.
     */
    @Override
    public void onComplete(Task task) {
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * End of the content area along x: layout width minus right padding. For example, width 1080
     * with padding 16 gives 1064.
     */
    @Override
    public int getFreeSpace() {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) this.target;
        return layout.getWidth() - layout.getPaddingRight();
    }

    /**
     * Prefixes the event JSON with "$A$:" and queues a LogWriteTask on the crash core's common
     * worker, timestamped as milliseconds since core.startTime. If target is null, as after the
     * no-argument constructor before register, the event is dropped.
     */
    @Override
    public void onEvent(Bundle bundle, String str) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.target;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(bundle, str);
                CrashCore core = receiver.core;
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                core.workers.commonWorker.submit(new LogWriteTask(core, currentTimeMillis, breadcrumb, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Runs once app settings are available. With null settings it logs and sends nothing.
     * Otherwise it prepares cached reports, calls sendReports on the controller's common worker
     * and only then completes unsentReportsAvailable, so waiters are released after sendReports
     * returns. Both paths return an already completed Task with a null result.
     */
    @Override
    public Task then(Object obj) {
        Settings settings = (Settings) obj;
        FlowSource source = (FlowSource) this.target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashController controller = (CrashController) source.owner;
        CrashController.prepareCachedReports(controller);
        controller.reportSender.sendReports(null, controller.workers.commonWorker);
        controller.unsentReportsAvailable.complete(null);
        return Tasks.forResult(null);
    }

    /**
     * Later onEvent calls write breadcrumbs to this receiver; whatever target held before is
     * discarded.
     */
    @Override
    public void register(BreadcrumbReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    /**
     * Outer right edge: right coordinate plus the decoration inset and the right margin. For
     * example, right 500, inset 4 and margin 8 give 512.
     */
    @Override
    public final int getEndOffset(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getRight() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right + marginLayoutParams.rightMargin;
    }

    /**
     * Sets the view GONE only when it has a parent, but notifies the target ViewCallback with 0 in
     * either case.
     */
    public void hide(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ViewCallback) this.target).notifyChanged(0);
    }

    /**
     * Handles a crash while holding the controller's lock, so concurrent uncaught exceptions are
     * processed one at a time. The crash task is chained onto the worker's tail under worker.lock,
     * which orders it after work already queued there, and the thread then blocks until the task
     * finishes.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            DragUtils.initSharedRepository();
            // Captured here, before queueing, so the task receives the moment of handling rather
            // than the time it later runs.
            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = controller.workers.commonWorker;
            CrashHandlingTask handlingTask = new CrashHandlingTask(controller, currentTimeMillis, th, thread, settingsProvider);
            Task task;
            synchronized (worker.lock) {
                // Storing the new task as the tail makes any later work chained onto tail wait for
                // this one.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskContinuation(12, handlingTask));
            }
            try {
                // Failures while waiting are only logged, so the method returns normally in every
                // case.
                TaskUtils.await(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public CrashlyticsAnalyticsBridge() {}
}
