/*
 * Adapts a waiting continuation to SegmentWaiter by an unchecked widening cast, and passes segment
 * cancellations straight to it.
 */
package app.ui

internal class EmitterWrapper<E>(downstream: WaitingContinuation<in ResultValue<out E>>) :
    SegmentWaiter {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val downstream: WaitingContinuation<ResultValue<out E>> =
        downstream as WaitingContinuation<ResultValue<out E>>

    override fun onCancelled(segment: BufferSegment<*>, index: Int) {
        downstream.onCancelled(segment, index)
    }
}
