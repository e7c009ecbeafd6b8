package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortSafeFlow0<T>(
    private val flow: Flow<T>,
    private val action: suspend (value: T) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val filter = FilterFlowCollector(action, collector)
        try {
            flow.collect(filter)
        } catch (e: AbortFlowException) {
            checkOwnership(e, filter)
        }
    }
}
