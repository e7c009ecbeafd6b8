/*
 * Holds at most one collector index of a SharedFlowImpl for a waiting collector. accepts claims a
 * new index only while none is held, and getContinuations releases it, clears the stored
 * continuation and returns the continuations the flow reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.SharedFlowImpl as QueuedDispatcher
import kotlin.coroutines.Continuation

internal class SlotWaiter : ContinuationSource<QueuedDispatcher<*>>() {
    @JvmField var continuation: Continuation<Unit>? = null
    /**
     * -1 means no index is held; any non-negative value is the one claimed by accepts.
     */
    @JvmField var allocatedSlot: Long = -1L


    override fun accepts(flow: QueuedDispatcher<*>): Boolean {
        if (allocatedSlot >= 0L) return false
        allocatedSlot = flow.updateNewCollectorIndexLocked()
        return true
    }


    override fun getContinuations(flow: QueuedDispatcher<*>): Array<Continuation<Unit>?> {
        if (DebugFlags.assertionsEnabled() && allocatedSlot < 0L) throw AssertionError()
        val slot = allocatedSlot
        allocatedSlot = -1L
        continuation = null
        return flow.updateCollectorIndexLocked(slot)
    }
}
