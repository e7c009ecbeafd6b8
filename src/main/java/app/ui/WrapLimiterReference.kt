package app.ui

/** Callable reference to the top-level [wrapLimiter] function. */
internal object WrapLimiterReference : (Long, ChannelSegment) -> ChannelSegment? {
    override fun invoke(l: Long, segment: ChannelSegment): ChannelSegment? {
        return wrapLimiter(l, segment)
    }
}
