/*
 * Exposes ChannelSegmentHolder.resolveSegment as a three-argument function object, passing its
 * arguments through unchanged.
 */
package app.ui

internal object ResolveSegmentReference : Function3<ChannelSegmentHolder<*>, Any?, Any?, Any?> {
   override fun invoke(p1: ChannelSegmentHolder<*>, p2: Any?, p3: Any?): Any? = ChannelSegmentHolder.resolveSegment(p1, p2, p3)
}
