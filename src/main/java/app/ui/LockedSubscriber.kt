/*
 * Closes the segment holder with an error while holding the source's lock, attaching itself to the
 * source first so both steps happen under one lock.
 */
package app.ui

import kotlin.concurrent.withLock

private class LockedSubscriber(private val source: ResumableSource) : ChannelSegmentHolder(source.downstream)
{
    override fun closeWith(e: Throwable): Boolean = onErrorLocked(e)

    fun onErrorLocked(e: Throwable): Boolean {
        val lock = source.lock
        var result: Boolean
        lock.withLock {
            source.attachLocked(this)
            result = super.closeWith(e)
        }
        return result
    }
}
