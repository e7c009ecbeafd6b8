package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowBuilders2 {

    @JvmStatic
    fun <R> collectorFlow(flow: suspend TaskScope.(ValueCollector<R>) -> Unit): ValueFlow<R> =
        FunctionFlow(flow)

    @JvmStatic
    suspend fun <R> runInScope(
        flow: suspend TaskScope.() -> R
    ): R = suspendCoroutineUninterceptedOrReturn { continuation ->
        val scope = ChildAwareScope(continuation.context, continuation)
        CoroutineRunner.startOrReturn(scope, scope, flow)
    }
}
