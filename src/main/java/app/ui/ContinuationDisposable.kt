/*
 * Timed queue entry holding a block and a continuation; disposing it removes the entry from its
 * owning scheduler's queue.
 */
package app.ui

import kotlin.coroutines.Continuation

internal class ContinuationDisposable(
    @JvmField val owner: SchedulerCore<*>,
    @JvmField var timeMillis: Long,
    @JvmField val block: Any?,
    @JvmField val continuation: Continuation<Unit>
) : Disposable2 {
    override fun dispose() {
        owner.removeFromQueue(this)
    }
}
