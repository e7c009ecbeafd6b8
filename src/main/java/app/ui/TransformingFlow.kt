package app.ui

import kotlin.jvm.functions.Function2

class TransformingFlow(private val upstream: ValueFlow, private val transform: Function2<Any?, Any?, Any?>) : ValueFlow {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(TransformingFlow7(collector, transform))
    }
}
