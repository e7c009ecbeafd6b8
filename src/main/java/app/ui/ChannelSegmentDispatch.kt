/*
 * Forwards the waiter and exception unchanged to ChannelSegmentHolder.dispatchSegment and returns
 * its result.
 */
package app.ui

internal fun tryResumeReceiveDispatch(bm: ChannelSegmentHolder<*>, waiter: ContinuationCallback<*>, exception: Any?) =
    ChannelSegmentHolder.dispatchSegment(bm, waiter, exception)
