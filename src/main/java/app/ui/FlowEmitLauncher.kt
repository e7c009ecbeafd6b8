/*
 * For each inner flow it receives, this checks that the parent job is still active and flushes the
 * releasable. It then launches a coroutine in the scope that collects that inner flow into onEmit,
 * passing the releasable along.
 */
package app.ui

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
internal class FlowEmitLauncher<T>(
    private val parentJob: JobHandle?,
    private val flow: Releasable,
    private val scope: CoroutineScope,
    private val onEmit: FlowEmitAdapter<T>
) : ValueCollector<ValueFlow<out T>> {
    override suspend fun emit(value: ValueFlow<out T>) {
        parentJob?.ensureActive()
        flow.flushSuspending()
        scope.launch { FlowCollectWithRelease(value as ValueFlow<Any?>, onEmit as ValueCollector<Any?>, flow).invoke(this) }
    }
}
