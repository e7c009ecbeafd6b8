package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

private suspend fun ValueFlow<Any?>.flowCatchLambda(transform: Function3<*, *, *>, downstream: ValueCollector<Any?>) {
    val collector = TakeWhileCollector(transform, downstream)
    try {
        this@flowCatchLambda.collect(collector)
    } catch (e: AbortFlowException) {
        FlowGuards.checkOwner(e, collector)
    }
}
