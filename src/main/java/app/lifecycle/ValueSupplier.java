/*
 * A Function0 that builds or triggers one thing per kind for its host. Kind 0 reports the host
 * fully drawn, 1 makes a t_2 from the host's DrawDeferrer and a kind-0 supplier, 2 creates and
 * registers a k1.a_2, 3 makes a SavedStateViewModelFactory, and any other kind builds an
 * OnBackPressedDispatcher.
 */
package app.lifecycle;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import app.lifecycle.k_2;
import app.lifecycle.t_2;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final h.l_2 host;

    public ValueSupplier(h.l_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                host.reportFullyDrawn();
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                DrawDeferrer deferrer = host.u;
                // The kind-0 ValueSupplier handed to t_2 calls host.reportFullyDrawn() each time
                // it is invoked.
                ValueSupplier reporter = new ValueSupplier(host, 0);
                return new t_2(deferrer, reporter);
            }
            case 2:
            {
                k1.a_2 dispatcher = new k1.a_2();
                host.m().a().c.f(dispatcher);
                return dispatcher;
            }
            case 3:
            {
                Application application = host.getApplication();
                Bundle extras;
                // Without a launch intent the factory gets null default arguments.
                if (this.host.getIntent() != null) {
                    extras = host.getIntent().getExtras();
                } else {
                    extras = null;
                }

                return new SavedStateViewModelFactory(application, host, extras);
            }
            default:
            {
                k_2 base = host;
                // Its fallback, SwitchRunnable mode 1, calls k_2.h(host) when no registered
                // callback handles the back press.
                OnBackPressedDispatcher action = new OnBackPressedDispatcher(new SwitchRunnable(host, 1));
                // Below API 33 no observer is added; from 33 on it is added on the main thread,
                // either directly or by posting a kind-0 TaskRunnable to the main looper.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        host.p.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> k_2.g(action, base, owner, event));
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        handler.post(new TaskRunnable(0, host, action));
                    }
                }

                return action;
            }
        }
    }
}
