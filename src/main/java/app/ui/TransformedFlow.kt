package app.ui

import kotlin.jvm.internal.Ref

internal class TransformedFlow(
    val value: Any?,
    val upstream: ValueFlow<Any?>,
    val transform: suspend (ValueCollector<Any?>, Any?) -> Unit,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = value
        collector.emit(ref.element)
        upstream.collect(TransformingCollector(ref, transform, collector))
    }
}
