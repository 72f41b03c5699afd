@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow qui relaie [upstream] puis appelle [onException] à la fin de la collecte :
 * avec l'exception survenue en amont (relancée ensuite), ou avec null si tout s'est bien passé.
 */
class CatchingCollector<T>(
    private val upstream: Flow<T>,
    private val onException: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On upstream failure, onException gets e and any emit inside it throws; e is then
            // rethrown.
            ThrowingCollector(e).invokeSafely(onException, e)
            throw e
        }
        // On success, onException may emit through a SafeCollector bound to the current context,
        // released afterwards.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.onException(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

// kotlinx's own invokeSafely is private to its FlowKt, so the failure path calls this copy of it.
private suspend fun <T> FlowCollector<T>.invokeSafely(
    action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
