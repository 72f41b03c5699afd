/*
 * Runs one of several unrelated actions chosen by the integer kind, casting target and payload to
 * whatever that kind expects. Kind 0 handles a sign-in response for a zact coordinator, kind 1
 * drains a SerialExecutor's queue as its single worker, kind 2 passes a Bundle to a CallbackBridge
 * callback, kind 3 starts change animations for a batch of item changes, kind 4 loads an ad, kind
 * 5 records a recreation token, and any other kind stops an activity through reflection. For kind
 * 1 the payload field also holds the task currently running, which toString reports.
 */
package app.gms;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import browser.CallbackBridge;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.signin.internal.zak;

import executor.SerialExecutor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.logging.Level;

import recreate.ActivityRestarter;
import recreate.RecreationCallbacks;
import recycler.ChangeAnimationListener;
import recycler.ItemChange;
import recycler.ItemChangeAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch taken by run() and toString(); a target or payload that doesn't match the
     * casts in that branch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the kind-1 worker overwrites it with each task it takes from the queue and
     * clears it afterwards.
     */
    public Object payload;

    public ActionRunnable(Object payload, Object target, int kind, boolean payloadFirst) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the kind-1 queue worker; payload starts null, so toString reports the executor's
     * state until a task is taken.
     */
    public ActionRunnable(SerialExecutor executor) {
        kind = 1;
        target = executor;
    }

    // Runs queued tasks until the queue is empty or another worker already owns it.
    public void drainQueue() {
        // Tracks whether this call has claimed the worker slot, so the state check and the run
        // counter happen only on the first pass through the loop.
        boolean hasSetRunning = false;
        // Collects any interrupt seen between tasks so it can be restored once draining ends.
        boolean interrupted = false;
        try {
            while (true) {
                // State changes and polling happen under the queue lock, but the lock is released
                // before a task runs, so other threads can enqueue while it executes.
                synchronized (((SerialExecutor) target).queue) {
                    if (!hasSetRunning) {
                        // State 4 is RUNNING (see toString): another worker already drains the
                        // queue, so this one leaves without changing anything.
                        if (((SerialExecutor) target).workerRunningState == 4) {
                            break;
                        }
                        ((SerialExecutor) target).workerRunCount++;
                        ((SerialExecutor) target).workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // Kept in payload so toString can show the task in progress.
                    payload = ((SerialExecutor) target).queue.poll();
                    // An empty queue ends the drain and sets state 1 (IDLE) while the lock is
                    // still held, so an enqueuing thread never sees RUNNING with no worker left.
                    if (payload == null) {
                        ((SerialExecutor) target).workerRunningState = 1;
                        break;
                    }
                }
                // Thread.interrupted() clears the flag, so an interrupt left by one task doesn't
                // reach the next; each one is OR-ed in here and reapplied at the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // task; Errors are not caught here and end the drain.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    payload = null;
                }
            }
            // Reapplies the interrupt status that was cleared between tasks.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        } catch (Throwable th) {
            // Reapplies the interrupt status before rethrowing, so a Throwable leaving the loop
            // doesn't lose it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw th;
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (kind) {
            // Kind 0: the target is the sign-in coordinator and the payload its response; every
            // path reports its outcome and then calls coordinator.u.h().
            case 0: {
                zact coordinator = (zact) target;
                zak response = (zak) payload;
                zav resolveResponse;
                ConnectionResult connectionResult = response.q;
                if (connectionResult.isSuccess()) {
                    resolveResponse = response.r;
                    Preconditions.checkNotNull(resolveResponse);
                    // The sign-in result succeeded, so the outcome now depends on the nested
                    // account-resolution result.
                    connectionResult = resolveResponse.r;
                    if (connectionResult.isSuccess()) {
                        ClientConnectionCallbacks clientConnectionCallbacks = coordinator.v;
                        IBinder iBinder = resolveResponse.q;
                        IAccountAccessor accountAccessor = null;
                        if (iBinder == null) {
                            accountAccessor = null;
                        } else {
                            // Uses the local implementation when the binder lives in this process,
                            // otherwise wraps it in a Stub proxy; a null binder leaves the
                            // accessor null and leads to the failure branch.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) localInterface;
                            } else {
                                accountAccessor = IAccountAccessor.Stub.asInterface(iBinder);
                            }
                        }
                        Set set = coordinator.s;
                        // getClass() throws NullPointerException here if the coordinator has no
                        // callbacks, before any state changes.
                        clientConnectionCallbacks.getClass();
                        if (accountAccessor != null && set != null) {
                            clientConnectionCallbacks.accountAccessor = accountAccessor;
                            clientConnectionCallbacks.scopes = set;
                            // Accessor and scopes are stored either way; they are forwarded now
                            // only if ConnectRunnable has already set receivedSignIn, otherwise
                            // ConnectRunnable can forward them later from these fields.
                            if (clientConnectionCallbacks.receivedSignIn) {
                                clientConnectionCallbacks.client.b(accountAccessor, set);
                            }

                        } else {
                            // A missing accessor or scope set is reported to the client's
                            // connection as ConnectionResult code 4.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            clientConnectionCallbacks.notifyFailure(new ConnectionResult(4, null, null));
                        }
                        coordinator.u.h();
                        return;
                    }
                    String valueOf = String.valueOf(connectionResult);
                    // 48 is the length of the fixed prefix appended next, so the builder is sized
                    // for prefix plus result text.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                    sb.append("Sign-in succeeded with resolve account failure: ");
                    sb.append(valueOf);
                    Exception exc = new Exception();
                    Log.wtf("SignInCoordinator", sb.toString(), exc);
                    coordinator.v.notifyFailure(connectionResult);
                    coordinator.u.h();
                    return;
                }
                // A failed sign-in result goes straight to the connection without looking at the
                // nested response.
                coordinator.v.notifyFailure(connectionResult);
                coordinator.u.h();
                return;
            }

            case 1: {
                try {
                    drainQueue();
                } catch (Error th) {
                    // An Error ended draining while the state may still be 4 (RUNNING); resetting
                    // it to 1 (IDLE) under the lock lets a later worker start instead of leaving
                    // at the RUNNING check.
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).workerRunningState = 1;
                    }
                    throw th;
                }
                return;
            }

            // Kind 2: hands the Bundle payload to the bridge's callback.
            case 2: {
                ((CallbackBridge) target).callback.handleExtras((Bundle) payload);
                return;
            }

            // Kind 3: the payload is one batch of ItemChange records held in the animator's
            // changesList; each change animates its old and new item views together.
            case 3: {
                ItemChangeAnimator c = (ItemChangeAnimator) target;
                ArrayList moves = (ArrayList) payload;
                int size = moves.size();
                while (i < size) {
                    Object obj = moves.get(i);
                    i++;
                    ItemChange info = (ItemChange) obj;

                    final ItemChangeAnimator owner = c;
                    final ViewPropertyAnimator animation;
                    final ArrayList<ViewHolder> moveAnimations = owner.changeAnimations;
                    final long duration = owner.changeDuration;
                    final ViewHolder holder = info.oldHolder;
                    final View viewHolder = holder == null ? null : holder.itemView;
                    final ViewHolder holder2 = info.newHolder;
                    final View newViewHolder = holder2 != null ? holder2.itemView : null;
                    // The old view slides by the position delta while fading out, e.g. fromX 10
                    // and toX 50 give translationX 40.
                    if (viewHolder != null) {
                        animation = viewHolder.animate().setDuration(duration);
                        // Each holder is added to changeAnimations before its animation starts;
                        // the last listener argument is 0 for the old view and 1 for the new one.
                        moveAnimations.add(info.oldHolder);
                        animation.translationX(info.toX - info.fromX);
                        animation.translationY(info.toY - info.fromY);
                        animation.alpha(0).setListener(new ChangeAnimationListener(owner, info, animation, viewHolder, 0)).start();
                    }

                    if (newViewHolder != null) {
                        // The new view is animated back to zero translation and full opacity, so
                        // it ends at its laid-out position.
                        final ViewPropertyAnimator animation2 = newViewHolder.animate();
                        moveAnimations.add(info.newHolder);
                        animation2.translationX(0f).translationY(0f).setDuration(duration).alpha(1).
                                setListener(new ChangeAnimationListener(owner, info, animation2, newViewHolder, 1)).
                                start();
                    }
                }
                // The batch is emptied and dropped from changesList once all its animations have
                // been started.
                moves.clear();
                c.changesList.remove(moves);
                return;
            }

            case 4: {
                // Kind 4: the payload is an AdLoader and the target the zzek argument; a
                // RemoteException from the load call is logged and otherwise ignored.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((AdLoader) payload).b.g0(zzq.a(((AdLoader) payload).a, (zzek) target));
                } catch (RemoteException e) {
                    zzo.d("Failed to load ad.", e);
                }
                return;
            }

            // Kind 5: stores the target as the callbacks' recreatingToken.
            case 5: {
                ((RecreationCallbacks) payload).recreatingToken = target;
                return;
            }

            default: {
                // Any other kind: stops the activity given as target through a reflective method,
                // with the payload as the receiver.
                Object target = this.target;
                Object receiver = payload;
                try {
                    boolean useLifecycle = false;
                    Method method = ActivityRestarter.performStopWithReason;
                    // performStopWithReason is used when it was found; otherwise the older
                    // performStop signature is called with the target and a false flag.
                    if (method != null) {
                        // The extra argument names the caller in stack traces.
                        method.invoke(receiver, target, false, "AppCompat recreation");
                    } else {
                        ActivityRestarter.performStop.invoke(receiver, target, useLifecycle);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other RuntimeException is dropped without logging.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Other throwables, including exceptions that Method.invoke wraps in
                    // InvocationTargetException, are logged and swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only the kind-1 worker has its own description.
        switch (kind) {
            default:
                return super.toString();
            case 1: {
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int state = ((SerialExecutor) this.target).workerRunningState;
                // Maps state 1 to IDLE, 2 to QUEUED, 3 to QUEUING and 4 to RUNNING; any other
                // value prints "null".
                return "SequentialExecutorWorker{state=" + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE") + "}";
            }
        }
    }

}
