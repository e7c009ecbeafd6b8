/*
 * A coroutine dispatcher that hands every block to DefaultDispatcher.dispatchTask with
 * AppConstants5.secondSink. Normal dispatch passes false as the final argument and yield dispatch
 * passes true. limitedParallelism first checks that the value is positive.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal object PoolDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.dispatchTask(block, AppConstants5.secondSink, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.dispatchTask(block, AppConstants5.secondSink, true)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        PositiveCheck2.requirePositive(parallelism)
        // Requests at or above chunkLimit reuse this dispatcher unchanged. Smaller ones get the
        // base class's limited view.
        return if (parallelism >= AppConstants5.chunkLimit) this else
            super.limitedParallelism(parallelism, null)
    }
}
