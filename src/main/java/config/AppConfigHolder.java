package config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The one AppConfig of test mode, made on first use: every dispatcher runs its work on the spot,
 * so tests see it done when the call returns.
 */
public final class AppConfigHolder {

    /**
     * All three are Unconfined: work runs on the calling thread until it first suspends, so no
     * test waits on a dispatcher.
     */
    public static final Lazy<AppConfig> holder$delegate = LazyKt.lazy(() ->
            new AppConfig(Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), Dispatchers.getUnconfined()));

    private AppConfigHolder() {}
}
