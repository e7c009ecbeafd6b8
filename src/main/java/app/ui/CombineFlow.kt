package app.ui

import kotlin.jvm.functions.Function5

/**
 * Combined flow.
 */
class CombineFlow<T, R>(
    private val flows: Array<out ValueFlow<T>>,
    private val transform: Function5<*, *, *, *, *, *>
) : ValueFlow<R> {
    override suspend fun collect(collector: ValueCollector<R>) {
        combineInternal(
            collector,
            flows,
            nullArrayFactory(),
            CombineTransformLambda(null, transform)
        )
    }
}
