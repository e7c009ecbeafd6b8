package app.ui

/**
 * Creates a ChannelSegment from an id and a previous segment, passing zero as the third argument.
 */
internal object TimedCallReference : (Long, ChannelSegment) -> ChannelSegment {

    override fun invoke(id: Long, previous: ChannelSegment): ChannelSegment {
        return ChannelSegment(id, previous, 0)
    }

}
