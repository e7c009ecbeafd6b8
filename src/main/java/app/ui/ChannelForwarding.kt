package app.ui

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
        sendAll(transform(iterator.next()), this)
    }
}
