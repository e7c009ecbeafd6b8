package app.ui

import kotlinx.coroutines.CancellationException

/** Helpers of the channel operators (the channel copies' ChannelsKt). */
internal object ContinuationUtil {
    /** Cancels a channel that its consumer gave up on because of [cause]. */
    @JvmStatic
    fun notifyFailure(channel: Flow2<*>, cause: Throwable?) {
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
    }
}
