package app.ui

import kotlin.coroutines.Continuation

class SlotWaiter : ContinuationSource<QueuedDispatcher<*>>() {
    @JvmField var continuation: Continuation<Unit>? = null
    @JvmField var allocatedSlot: Long = -1L


    override fun tryAcquire(flow: QueuedDispatcher<*>): Boolean {
        if (allocatedSlot >= 0L) return false
        allocatedSlot = flow.allocateIndex()
        return true
    }


    override fun releaseAndCollect(flow: QueuedDispatcher<*>): Array<Continuation<Unit>?> {
        if (DebugFlags.assertionsEnabled() && allocatedSlot < 0L) throw AssertionError()
        val slot = allocatedSlot
        allocatedSlot = -1L
        continuation = null
        return flow.freeIndex(slot)
    }
}
