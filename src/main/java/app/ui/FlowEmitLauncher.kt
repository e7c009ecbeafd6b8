package app.ui

internal class FlowEmitLauncher<T>(
    private val parentJob: JobHandle?,
    private val flow: Releasable,
    private val scope: FlowScope<T>,
    private val onEmit: FlowEmitAdapter<T>
) : ValueCollector<ValueFlow<out T>> {
    override suspend fun emit(value: ValueFlow<out T>) {
        parentJob?.cancelScopeChildren()
        flow.flushSuspending()
        scope.launchCompletable { FlowCollectWithRelease(value, onEmit, flow).invoke() }
    }
}
