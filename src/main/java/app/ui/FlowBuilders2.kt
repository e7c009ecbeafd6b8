/*
 * Wraps kotlinx.coroutines internal flow helpers behind typed entry points for this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.flowScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowBuilders2 {

    /**
     * The unchecked cast turns the receiver lambda into a two-argument function, the TaskScope
     * receiver becoming its first argument.
     */
    @JvmStatic
    fun <R> collectorFlow(flow: suspend TaskScope.(ValueCollector<R>) -> Unit): ValueFlow<R> =
        FunctionFlow(flow as suspend (Any?, ValueCollector<Any?>) -> Unit) as ValueFlow<R>

    /**
     * Returns whatever the block returns, run inside the library's flowScope.
     */
    @JvmStatic
    suspend fun <R> runInScope(
        flow: suspend TaskScope.() -> R
    ): R = flowScope(flow)
}
