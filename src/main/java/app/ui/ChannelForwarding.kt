@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "DEPRECATION")

package app.ui

import kotlinx.coroutines.channels.toChannel

private typealias ElementChannel = ReceiveChannel<Any?>

/**
 * Block run in a [ChannelScope]: every element of [source] is mapped by [transform] to a channel
 * whose contents are then sent on into the scope.
 */
internal fun forwardMappedChannels(
    source: ElementChannel,
    transform: suspend (Any?) -> ElementChannel
): suspend ChannelScope.() -> Unit = {
    val iterator = source.iterator()
    while (iterator.hasNext()) {
        transform(iterator.next()).toChannel(this as SendChannel<Any?>)
    }
}
