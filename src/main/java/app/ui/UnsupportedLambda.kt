package app.ui

/**
 * A three-argument function whose every call throws IllegalStateException through error, with a
 * message built at runtime; invoke only forwards to fail.
 */
internal object UnsupportedLambda : Function3<ChannelSegment, Int, Long, Nothing> {

    override fun invoke(p1: ChannelSegment, p2: Int, p3: Long): Nothing {
        return fail(p1, p2, p3)
    }

    fun fail(buffer: ChannelSegment, index: Int, element: Long): Nothing {
        error(UY.Tz("", (Zq.Tz() xor 0xffff91ef.toInt()).toShort()))
    }
}
