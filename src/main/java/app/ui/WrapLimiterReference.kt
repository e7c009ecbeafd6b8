package app.ui

/** Callable reference to the top-level [wrapLimiter] function. */
internal object WrapLimiterReference : (Long, BufferSegment) -> BufferSegment {
    override fun invoke(l: Long, segment: BufferSegment): BufferSegment {
        return wrapLimiter(l, segment)
    }
}
