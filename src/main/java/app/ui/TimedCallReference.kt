package app.ui

internal object TimedCallReference : (Long, ChannelSegment2) -> ChannelSegment2 {

    override fun invoke(id: Long, previous: ChannelSegment2): ChannelSegment2 {
        return ChannelConstants.createSegment(id, previous)
    }

}
