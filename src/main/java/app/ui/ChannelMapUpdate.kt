/*
 * Sends one value on a channel, then under the channel's lock records in its continuations map
 * whether that send worked for the waiting key, and lets the key try to select.
 */
package app.ui

import kotlinx.coroutines.channels.ClosedSendChannelException

internal class ChannelMapUpdate(private val channel: ResumableSource, private val value: Any?, private val key: ChannelKey<*>) {
    suspend fun deliver() {
        var success = true
        try {
            channel.send(value)
        } catch (e: Throwable) {
            // Only a failure from the channel being closed is absorbed as an unsuccessful send;
            // other errors, or any thrown while it is still open for send, propagate.
            if (!channel.isClosedForSend() || !((e is ClosedSendChannelException) || channel.sendException() == e)) {
                throw e
            }
            success = false
        }
        // Record the send outcome for the waiting key and drop it unless it has to be retried.
        val lock = channel.lock
        lock.lock()
        try {
            run {
                // With debug checks on, the key must not already have an entry.
                if (RuntimeChecks.isDebugEnabled() && channel.continuations[key] != null) {
                    throw AssertionError()
                }
                // Unit marks success; the closed marker tells the key the channel shut.
                channel.continuations.put(key, if (success) Unit else ChannelConstants.closedMarker())
            }

            run {
                if ((key as ChannelHolder<*>).trySelect(channel, Unit) != ChannelHolder.RETRY) {
                    channel.continuations.remove(key)
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
