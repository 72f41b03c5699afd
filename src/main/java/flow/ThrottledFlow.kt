@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collecteur intermédiaire à deux modes :
 * - mode 0 : ignore les valeurs tant que le prédicat les rejette, puis relaie toutes les suivantes ;
 * - mode 1 : relaie chaque valeur vers l'aval dans le contexte donné, sans redispatch.
 */
class ThrottledFlow<R> private constructor(
    private val mode: Int, // 0 : ignorer jusqu'à la première valeur acceptée, 1 : contexte d'émission
    private val state: Any,
    private val stage: Any,
    private val next: Any,
) : FlowCollector<R> {

    /**
     * Mode 1 keeps the context in state, its thread context elements in stage, and an emit lambda
     * in next.
     */
    constructor(next: FlowCollector<R>, context: CoroutineContext)
            : this(1, context, threadContextElements(context), emitTo(next))

    /**
     * Mode 0 keeps the shared flag in state, the predicate in stage, and the downstream in next.
     */
    constructor(throttle: Ref.BooleanRef, next: FlowCollector<R>, shouldThrote: suspend (R) -> Boolean)
            : this(0, throttle, shouldThrote, next)


    override suspend fun emit(value: R) {
        if (mode == 0) {
            val s = state as Ref.BooleanRef
            @Suppress("UNCHECKED_CAST") val downstream = next as FlowCollector<R>
            // Once the flag is set, the predicate is never called again.
            if (s.element) {
                downstream.emit(value)
                return
            }
            @Suppress("UNCHECKED_CAST") val shouldThrote = stage as suspend (R) -> Boolean
            // True means drop this value and keep testing the next ones.
            if (shouldThrote(value)) return
            // Première valeur acceptée : toutes les suivantes passent directement
            s.element = true
            downstream.emit(value)

        } else {
            val ctx = state as CoroutineContext
            @Suppress("UNCHECKED_CAST") val block = next as suspend (R) -> Unit
            // Emits inside ctx without redispatching, using the thread context elements kept in
            // stage.
            withContextUndispatched(ctx, value, stage, block)
        }
    }

}

private fun <R> emitTo(next: FlowCollector<R>): suspend (R) -> Unit = { next.emit(it) }
