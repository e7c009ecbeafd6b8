@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowBuilders2 {

    @JvmStatic
    fun <R> collectorFlow(flow: suspend TaskScope.(ValueCollector<R>) -> Unit): ValueFlow<R> =
        FunctionFlow(flow as suspend (Any?, ValueCollector<Any?>) -> Unit) as ValueFlow<R>

    @JvmStatic
    suspend fun <R> runInScope(
        flow: suspend TaskScope.() -> R
    ): R = suspendCoroutineUninterceptedOrReturn { continuation ->
        val scope = ChildAwareScope(continuation.context, continuation)
        scope.startUndispatchedOrReturn(scope, flow)
    }
}
