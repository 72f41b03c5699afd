/*
 * Runnable whose kind picks one of thirteen small deferred jobs, each casting target and arg to
 * what that job needs. Several wrap a task with setup or cleanup: a thread priority and StrictMode
 * policy, a tracker call in finally, or a future completed with the result or the failure. Others
 * hand off a provider or a value under a lock, and kind 10 records a non-fatal exception for the
 * open session. The default path tries to schedule an upload and always releases a CountDownLatch.
 */
package app.lifecycle;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.e3;
import com.google.android.gms.internal.ads.q1_2;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.lifecycle.k_2;
import androidx.activity.OnBackPressedDispatcher;
import base.HostActivity;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * This constructor always sets kind 10, the non-fatal exception path.
     */
    public TaskRunnable(s5.q_2 target, Exception arg) {
        this.kind = 10;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.arg = arg;
    }

    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
        {
            k_2 activity = (h.l_2) this.target;
            OnBackPressedDispatcher action = (OnBackPressedDispatcher) this.arg;
            // The observer is registered inside run, so that when this runnable is posted to the
            // main looper it is added on the main thread.
            activity.p.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> k_2.g(action, activity, owner, event));
            break;
        }
        case 1:
        {
            h.q_2 tracker = (h.q_2) this.target;
            Runnable task = (Runnable) this.arg;

            try {
                // tracker.a() runs in finally, so it is reached even when task throws; the
                // exception still propagates.
                task.run();
            } finally {
                tracker.a();
            }
            break;
        }
        case 2:
            ((i9.h_2) this.target).C((j9.c_2) this.arg);
            break;

        case 3:
        {
            m5.p_2 provider = (m5.p_2) this.target;
            Provider delegate = (Provider) this.arg;
            // Only the first call sees the sentinel m5.p_2.d in b; later calls reach aa.a_2.o with
            // the once-only message instead of replacing the delegate.
            if (provider.b == m5.p_2.d) {
                Deferred.DeferredHandler handler;
                // The handler is taken and cleared under the lock but called after leaving it, so
                // handler.handle never runs while holding provider's monitor.
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = delegate;
                }

                handler.handle(delegate);
            } else {
                aa.a_2.o("provide() can be called only once.");
            }
            break;
        }
        case 4:
        {
            m5.n_2 providers = (m5.n_2) this.target;
            Provider provider = (Provider) this.arg;

            synchronized (providers) {
                // While b is null, providers are queued in a to be resolved later; once b exists,
                // provider.get() is called at once, under the lock, and its value added.
                if (providers.b == null) {
                    providers.a.add(provider);
                } else {
                    providers.b.add(provider.get());
                }
            }
            break;
        }
        case 5:
        {
            n5.a_2 threadFactory = (n5.a_2) this.target;
            Runnable task = (Runnable) this.arg;
            // Priority and StrictMode policy are applied to the current thread before task runs; a
            // null policy leaves the thread's existing policy in place.
            android.os.Process.setThreadPriority(threadFactory.c);
            StrictMode.ThreadPolicy policy = threadFactory.d;
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }

            task.run();
            break;
        }
        case 6:
        {
            Callable callable = (Callable) this.target;
            t.h_2 future = (n5.j_2) ((n5.h_2) this.arg).q;

            try {
                // Any Exception from callable, checked or not, completes the future through o
                // instead of escaping run; an Error is not caught.
                future.n(callable.call());
            } catch (Exception failure) {
                future.o(failure);
            }
            break;
        }
        case 7:
        {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText((HostActivity) this.target, (String) this.arg, 1).show();
            break;
        }
        case 8:
        {
            JobService service = (JobInfoSchedulerService) this.target;
            JobParameters params = (JobParameters) this.arg;
            // false tells the scheduler not to reschedule this job.
            service.jobFinished(params, false);
            break;
        }
        case 9:
        {
            ((s5.m_2) this.target).c((String) this.arg, false);
            break;
        }
        case 10:
        {
            s5.q_2 core = (s5.q_2) this.target;
            Exception exception = (Exception) this.arg;
            Map keys = Collections.EMPTY_MAP;
            s5.m_2 controller = core.g;
            Thread thread = Thread.currentThread();
            controller.getClass();
            long timestamp = System.currentTimeMillis();
            s5.s_2 handler = controller.n;
            // Nothing is written when handler exists and its e flag is set.
            if (handler == null || !handler.e.get()) {
                // Milliseconds become whole seconds: 12345 ms gives 12, with the remainder dropped
                // by integer division.
                timestamp /= 1000L;
                String sessionId = controller.e();
                if (sessionId == null) {
                    // Without an open session the exception is logged as a warning and dropped.
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                } else {
                    u5.c_2 eventKeys = new u5.c_2(sessionId, timestamp, keys);
                    y5.c_2 reportingCoordinator = controller.m;
                    reportingCoordinator.getClass();
                    StringBuilder message = new StringBuilder();
                    message.append("Persisting non-fatal event for session ");
                    message.append(sessionId);
                    String logLine = message.toString();
                    // The message is built every time but printed only when VERBOSE logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", logLine, null);
                    }

                    reportingCoordinator.n(exception, thread, "error", eventKeys, false);
                }
            }
            break;
        }
        case 11:
        {
            ((q1_2) this.target).b((Typeface) this.arg);
            break;
        }
        default:
        {
            z5.c_2 uploader = (z5.c_2) this.target;
            CountDownLatch latch = (CountDownLatch) this.arg;

            try {
                e3 transport = uploader.h;
                Priority priority = Priority.HIGHEST;
                TransportContext transportContext = ((TransportContext) transport.q).withPriority(priority);
                // Any exception from building or submitting the request is swallowed, so the latch
                // below is still counted down and a waiting thread is released.
                l2.p_2.a().d.d(transportContext, 1);
            } catch (Exception ignored) {
            }

            latch.countDown();
        }
        }
    }
}
