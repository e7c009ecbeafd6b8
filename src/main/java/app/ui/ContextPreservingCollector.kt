/*
 * For each emitted item, this collector enters the stored context without dispatching, takes the
 * paired flow's next value through receive, and emits the transform of both values downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlin.coroutines.CoroutineContext

internal class ContextPreservingCollector<T>(
    private val context: CoroutineContext,
    private val value: Any?,
    private val collector: Flow2<Any?>,
    private val downstream: ValueCollector<Any?>,
    private val transform: Function3<*, *, *, *>
) : ValueCollector<Any?> {
    override suspend fun emit(item: Any?) {
        withContextUndispatched(
            context,
            Unit,
            value
        ) {
            // the other flow's next value, then the pair's transform downstream
            val other = collector.receive()
            downstream.emit((transform as suspend (Any?, Any?) -> Any?)(item, other))
        }
    }
}
