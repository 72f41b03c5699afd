// Stand-in for androidx.activity's ComponentActivity as R8 renamed it (v = its fullyDrawnReporter
// lazy); only app/lifecycle/DrawDeferrer, a copy of its ReportFullyDrawnExecutorImpl, uses it.
// Also, for the copied androidx.activity lambdas in app/lifecycle: q = context-aware helper (b = its context),
// u = fully-drawn executor, b() = view-model store, m() = an unidentified chain that registers a k1.a_2;
// its superclass app.lifecycle.k_2 is a ComponentActivity too.
package h;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;

import app.lifecycle.DrawDeferrer;

import kotlin.Lazy;

public abstract class l_2 extends app.lifecycle.k_2 {
    public Lazy v;
    public final ContextHelper q = new ContextHelper();
    public final DrawDeferrer u = new DrawDeferrer(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public ViewModelStore b() {
        // Never throws; ComponentActivity throws before attachment to an Application.
        return viewModelStore;
    }

    public Chain m() {
        return new Chain();
    }

    public static final class ContextHelper {
        public Context b;
    }

    public static final class Chain {
        public final Chain c = this;

        public Chain a() {
            return this;
        }

        public void f(Object registrant) {
        }
    }
}
