package app.ui

import kotlin.jvm.internal.Ref

/**
 * Collects [flow] into [sink]; a failure while collecting is reported to [sink] and rethrown.
 */
internal class CollectingCoroutine<T>(
    private val flow: ValueFlow<T>,
    private val sink: ResultSink<T>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            val latestValue = Ref.ObjectRef<Any?>()
            flow.collect(LatestValueCollector(latestValue, scope, sink))
        } catch (e: Throwable) {
            sink.failWith(e)
            throw e
        }
    }
}
