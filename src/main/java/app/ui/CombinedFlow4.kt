/*
 * Combines two value flows with a suspend transform. Collection runs in a coroutineScope, so it
 * returns only after its child coroutines finish.
 */
package app.ui

import kotlinx.coroutines.coroutineScope
internal class CombinedFlow4<T1, T2, R>(
    private val flow1: ValueFlow<T1>,
    private val flow2: ValueFlow<T2>,
    private val transform: suspend (T1, T2) -> R
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        coroutineScope { collector.safeCollectFromC(this, flow1, flow2, transform) }
    }
}
