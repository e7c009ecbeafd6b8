package app.ui

import kotlin.jvm.functions.Function2

class TransformingFlow4(
    private val upstream: ValueFlow,
    private val transform: Function2<*, *, *>
) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        upstream.collect(CollectorWrapper2(collector, transform))
    }
}
