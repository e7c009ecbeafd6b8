package app.ui

/**
 * Function reference to [ChannelSegmentHolder.resolveResult], taking the holder and two values.
 */
internal object ReflectiveFunction3 : Function3<ChannelSegmentHolder<*>, Any?, Any?, Any?> {
    override fun invoke(bm: ChannelSegmentHolder<*>, p1: Any?, p2: Any?): Any? = bm.resolveResult(p1, p2)
}
