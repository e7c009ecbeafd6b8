package app.ui

import kotlinx.coroutines.CompletableDeferred as ResultSink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

/**
 * Collects [flow] into [sink]; a failure while collecting is reported to [sink] and rethrown.
 */
internal class CollectingCoroutine<T>(
    private val flow: ValueFlow<T>,
    private val sink: ResultSink<StateFlow<T>>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        try {
            val latestValue = Ref.ObjectRef<MutableStateFlow<T>?>()
            // the first value makes the state flow that [sink] gets; later values update it
            flow.collect { value ->
                latestValue.element?.let { it.value = value }
                    ?: run { latestValue.element = MutableStateFlow(value).also { sink.complete(it) } }
            }
        } catch (e: Throwable) {
            sink.completeExceptionally(e)
            throw e
        }
    }
}
