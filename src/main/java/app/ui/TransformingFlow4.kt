package app.ui

import kotlin.jvm.functions.Function2

class TransformingFlow4(
    private val upstream: ValueFlow<Any?>,
    private val transform: Function2<*, *, *>
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(CollectorWrapper2(collector, transform))
    }
}
