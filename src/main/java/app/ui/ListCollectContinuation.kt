/*
 * Generic over an element type and a Channel type, it calls ContinuationUtil.copyToChannel with
 * two null arguments and returns that result.
 */
package app.ui

internal class ListCollectContinuation<E, C : Channel<in E>> {
    suspend fun invokeSuspend(): Any? = ContinuationUtil.copyToChannel(null, null)
}
