/*
 * Clears the shared firstEmission flag before it forwards each value downstream, so the owner of
 * the BooleanRef can see that a value arrived.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class OnceFlowCollector<T>(
    private val firstEmission: Ref.BooleanRef,
    private val downstream: ValueCollector<T>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        firstEmission.element = false
        downstream.emit(value)
    }
}
