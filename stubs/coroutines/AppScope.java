// Stand-in for Kotlin's ContinuationInterceptor as an element of a context (ComponentFactory kind 18).
package coroutines;

import chain.Element;

public interface AppScope extends Element {}
