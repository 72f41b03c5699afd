/*
 * Supplier whose work is chosen by an integer kind given at construction. Kind 0 reads a value
 * from a view model store owner, kind 1 wraps its source, and kind 2 makes a random id. Kind 3
 * tears down the root Koin scope, kind 4 looks up a listener, kind 5 launches a bug-report job,
 * kind 6 resolves a class through Koin, and any other kind adds a lifecycle observer. Each call to
 * invoke runs its branch again with the captured value and returns that branch's result, or Unit
 * when the branch only acts.
 */
package androidx.lifecycle;

import com.google.android.gms.internal.ads.x9_2;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import app.analytics.CompositeListener;
import app.logging.Logger;
import about.AboutAppUseCase;
import androidx.savedstate.SavedStateRegistryOwner;
import app.diagnostics.report.BugReportJob;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.error.NoDefinitionFoundException;
import org.koin.core.logger.Level;
import org.koin.java.KoinJavaComponent;

/**
 * One supplier whose work is picked by kind; captured holds the single value that branch reads
 * and must be of the type that branch casts it to.
 */
public final class KindSupplier implements Function0<Object> {
    /**
     * HandlesStateProvider passes kind 0 with a ViewModelStoreOwner, and its lazy holder casts the
     * result to HandlesViewModel.
     */
    public final int kind;
    public final Object captured;

    public KindSupplier(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                return t0_2.f((ViewModelStoreOwner) captured);
            case 1:
                {
                    c.z_2 source = (c.z_2) captured;
                    return new c.x_2(source);
                }
            case 2:
                {
                    // Each call yields a fresh random UUID string, so two invocations give
                    // different ids.
                    UUID uuid = UUID.randomUUID();
                    String id = uuid.toString();
                    return id;
                }
            case 3:
                {
                    // Closes the root scope and drops its instances.
                    sa.a_2 scope = (sa.a_2) captured;
                    x9_2 koin = scope.b;
                    org.koin.core.logger.Logger logger = (org.koin.core.logger.Logger) koin.p;
                    logger.log(Level.DEBUG, "|- (-) Scope - id:'_root_'");
                    LinkedHashSet callbacks = scope.d;
                    Iterator callbackIterator = callbacks.iterator();
                    if (callbackIterator.hasNext()) {
                        throw h8.c_2.c(callbackIterator);
                    }
                    callbacks.clear();
                    // The scope is marked closed and its per-thread parameter stack is emptied and
                    // dropped before the root entry is removed from the registry.
                    scope.f = true;
                    ThreadLocal parameterStack = scope.e;
                    if (parameterStack != null) {
                        kotlin.collections.ArrayDeque stack = (kotlin.collections.ArrayDeque) parameterStack.get();
                        if (stack != null) {
                            stack.clear();
                        }
                    }
                    scope.e = null;
                    qa.a_2 scopeRegistry = (qa.a_2) koin.r;
                    org.koin.core.registry.InstanceRegistry instanceRegistry = (org.koin.core.registry.InstanceRegistry) scopeRegistry.a.s;
                    la.c_2[] factories = instanceRegistry.getInstances().values().toArray(new la.c_2[0]);
                    ArrayList scopedFactories = new ArrayList<>();
                    int length = factories.length;
                    for (; index < length; index++) {
                        la.c_2 factory = factories[index];
                    }
                    Iterator scopedIterator = scopedFactories.iterator();
                    if (scopedIterator.hasNext()) {
                        throw h8.c_2.c(scopedIterator);
                    }
                    // Dropping the _root_ key from the scope map is the final step, after
                    // callbacks, parameters and instances have been handled.
                    scopeRegistry.c.remove("_root_");
                    return unit;
                }
            case 4:
                {
                    MaterialAboutActivity activity = (MaterialAboutActivity) captured;
                    try {
                        if (false) {
                            throw (NoDefinitionFoundException) null;
                        }
                        // If no definition is found, it is swallowed and null is returned.
                        result = (CompositeListener) KoinJavaComponent.get(CompositeListener.class);
                    } catch (NoDefinitionFoundException ignored) {}
                    return result;
                }
            case 5:
                {
                    MaterialAboutActivity.AboutFragment fragment = (MaterialAboutActivity.AboutFragment) captured;
                    // Without an activity, nothing is launched and only unit is returned.
                    if (fragment.getActivity() != null) {
                        AboutAppUseCase useCase = fragment.useCase;
                        if (useCase == null) {
                            // An unset useCase throws here instead of skipping the launch.
                            Intrinsics.throwUninitializedPropertyAccessException("useCase");
                            throw null;
                        }
                        LifecycleCoroutineScope scope = useCase.scope;
                        // A missing coroutine scope only logs a warning, and no bug-report job is
                        // started.
                        if (scope != null) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BugReportJob(useCase, null, 3));
                        } else {
                            Logger.warn("AboutAppUseCase", "Empty scope!", null);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    KClass kotlinClass = Reflection.getOrCreateKotlinClass((Class) captured);
                    x9_2 koin = ha.a_2.b;
                    if (koin != null) {
                        // Resolves the Kotlin class through the running Koin instance. If Koin was
                        // never started, aa.a_2.o gets the not-started message, and result stays
                        // null if that call returns.
                        result = ((qa.a_2) koin.r).d.a(kotlinClass);
                    } else {
                        aa.a_2.o("KoinApplication has not been started");
                    }
                    return result;
                }
            default:
                {
                    // Every kind other than 0 to 6 lands here, so captured must then be a SavedStateRegistryOwner.
                    SavedStateRegistryOwner owner = (SavedStateRegistryOwner) captured;
                    // The observer is built from the same owner whose lifecycle it joins.
                    owner.getLifecycle().addObserver(new x1.a_2(owner, 0));
                    return unit;
                }
        }
    }
}
