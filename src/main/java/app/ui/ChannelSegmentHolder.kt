package app.ui

import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * The app's buffered channel: a [Channel] of [capacity] whose select clauses register and resolve
 * through the function references that point at the helpers of the companion.
 */
open class ChannelSegmentHolder<E>(capacity: Int) : Channel<E> by kotlinx.coroutines.channels.Channel<E>(capacity) {

    open fun closeWith(e: Throwable): Boolean = close(e)

    /** Result of a receive clause: the element, or the close cause once the channel is closed. */
    fun resolveResult(ignoredParam: Any?, selectResult: Any?): Any? {
        if (selectResult === CLOSED) throw ClosedReceiveChannelException(null)
        return selectResult
    }

    /** Hands a ready element (or the closed state) of the channel to the select [callback]. */
    private fun registerReceive(callback: ContinuationCallback<*>?) {
        val result = tryReceive()
        if (result.isSuccess) callback?.resumeWith(result.getOrNull())
        else if (result.isClosed) callback?.resumeWith(CLOSED)
    }

    companion object {
        private val CLOSED = Any()

        @JvmStatic
        fun resolveSegment(holder: ChannelSegmentHolder<*>, ignoredParam: Any?, selectResult: Any?): Any? =
            holder.resolveResult(ignoredParam, selectResult)

        @JvmStatic
        fun applyReference(holder: ChannelSegmentHolder<*>, ignoredParam: Any?, selectResult: Any?): Any? =
            holder.resolveResult(ignoredParam, selectResult)

        @JvmStatic
        fun <T> handleCallback(holder: ChannelSegmentHolder<*>, callback: ContinuationCallback<*>, ignoredParam: Any?) =
            holder.registerReceive(callback)

        @JvmStatic
        fun dispatchSegment(holder: ChannelSegmentHolder<*>, callback: ContinuationCallback<*>, ignoredParam: Any?) =
            holder.registerReceive(callback)

        @JvmStatic
        fun dispatch(holder: ChannelSegmentHolder<*>?, callback: ContinuationCallback<*>?, ignoredParam: Any?) {
            holder?.registerReceive(callback)
        }
    }
}
