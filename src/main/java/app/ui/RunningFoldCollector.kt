@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.DONE
import kotlin.jvm.internal.Ref

/**
 * Collector for a running fold where no initial value is given.
 * The first emitted value becomes the initial accumulator.
 */
internal class RunningFoldCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (accumulator: T, value: T) -> T,
    private val downstream: FlowCollector<T>,
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        val tmpAccumulator = if (accumulator.element === NULL) {
            value
        } else {
            @Suppress("UNCHECKED_CAST")
            operation(accumulator.element as T, value)
        }

        accumulator.element = tmpAccumulator

        @Suppress("UNCHECKED_CAST")
        downstream.emit(accumulator.element as T)
    }
}
