/*
 * Holds the lazily created single instance for a bean definition. getOrCreate runs a kind 0
 * DeferredTask while holding this object's lock, so concurrent callers create the instance once,
 * and then returns the stored value.
 */
package app.widget2;

import com.google.android.gms.internal.ads.e3;

import app.diagnostics.InternalLog;

import org.koin.core.definition.BeanDefinition;

public final class SingleInstanceHolder {
    public Object instance;
    public final BeanDefinition definition;

    public SingleInstanceHolder(BeanDefinition beanDefinition) {
        this.definition = beanDefinition;
    }

    public final Object getOrCreate(e3 instanceContext) {
        DeferredTask task = new DeferredTask(0, this, instanceContext);
        synchronized (this) {
            task.invoke();
        }
        Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        // Reached only if creation finished without storing an instance.
        InternalLog.stateError("Single instance created couldn't return value");
        return null;
    }
}
