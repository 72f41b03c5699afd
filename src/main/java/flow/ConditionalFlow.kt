@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Collecteur intermédiaire qui relaie chaque valeur vers [downstream].
 * Mode 0 : mémorise dans [onException] l'exception levée en aval avant de la relancer.
 * Mode 1 : ne relaie la valeur que si [condition] est vraie, sinon interrompt la collecte.
 */
class ConditionalFlow<T> private constructor(
    private val mode: Int, // 0 : capture d'exception, 1 : condition
    private val onException: Ref.ObjectRef<Throwable?>?,
    private val downstream: FlowCollector<T>,
    private val condition: (suspend (T) -> Boolean)?
) : FlowCollector<T> {

    /**
     * The !! in emit rely on these constructors: mode 0 always has onException, mode 1 always has
     * condition.
     */
    constructor(downstream: FlowCollector<T>, onException: Ref.ObjectRef<Throwable?>) :
            this(0, onException, downstream, null)

    constructor(condition: suspend (T) -> Boolean, downstream: FlowCollector<T>) :
        this(1, null, downstream, condition)



    override suspend fun emit(value: T) {
        if (mode == 0) {
            try {
                downstream.emit(value)
            } catch(e: Throwable) {
                // The downstream failure is recorded for the caller and never swallowed.
                onException!!.element = e
                throw e
            }
        } else {
            // The first rejected value ends collection with an abort owned by this collector.
            if (condition!!(value)) downstream.emit(value) else throw AbortFlowException(this)
        }
    }
}
