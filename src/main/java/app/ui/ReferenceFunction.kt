/*
 * Singleton three-argument function reference on ChannelSegmentHolder whose name and signature
 * strings are decoded from seeds during initialization; invoking it forwards all three arguments
 * to ChannelSegmentHolder.applyReference.
 */
package app.ui

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ReferenceFunction : FunctionReferenceImpl(
    3,
    ChannelSegmentHolder::class.java,
    StringDecoder.decodeSingle(
        "",
        (MaskSeed.value() xor 0x7053).toShort()
    ),
    StringDecoder.decodePair(
        "",
        (RandomSource3.nextInt3() xor 0xffffed9c.toInt()).toShort(),
        (RandomSource3.nextInt3() xor 0xffff921a.toInt()).toShort()
    ),
    0
), Function3<ChannelSegmentHolder<*>, Any?, Any?, Any?> {

    override fun invoke(bm: ChannelSegmentHolder<*>, p2: Any?, p3: Any?): Any? {
        return ChannelSegmentHolder.applyReference(bm, p2, p3)
    }
}
