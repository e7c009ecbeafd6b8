/*
 * Emits the initial value first, then collects upstream through a TransformingCollector that
 * shares the same Ref holding the running value.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class TransformedFlow(
    val value: Any?,
    val upstream: ValueFlow<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = value
        collector.emit(ref.element)
        upstream.collect(TransformingCollector<Any?>(ref, transform, collector))
    }
}
