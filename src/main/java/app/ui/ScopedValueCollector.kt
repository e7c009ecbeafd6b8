@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * The upstream collector of [TransformFlow2] (collectInScope): each new value cancels the transform still
 * running for the previous one, waits for it, and starts the transform of the new value in [scope].
 */
internal class ScopedValueCollector<T, R>(
    private val previous: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val owner: TransformFlow2<T, R>,
    private val collector: FlowCollector<R>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        (previous.element as Job?)?.apply {
            cancel(ChildCancelledException())
            join()
        }
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            owner.transform(collector as? ValueCollector<R> ?: ValueCollector { collector.emit(it) }, value)
        }
    }
}
