/*
 * Exposes wrapLimiter as a two-argument function reference object taking a Long and a
 * ChannelSegment. The owner is taken from wrapLimiter's own reference. The name and signature
 * strings come from the helpers below and are decoded once, when the object initializes.
 */
package app.ui

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SegmentFactoryReference : FunctionReferenceImpl(
    2,
    (::wrapLimiter as CallableReference).owner,
    referenceName(),
    referenceSignature()
), Function2<Long, ChannelSegment, Any?> {
    /**
     * Both arguments are forwarded unchanged.
     */
    override fun invoke(p1: Long, p2: ChannelSegment): Any? =
        wrapLimiter(p1, p2)
}

private fun referenceName(): String {
    val nameSeed = RandomSource3.nextInt3()
    val name = StringDecoder.decryptThird("", (nameSeed xor -11579).toShort())
    return name
}

private fun referenceSignature(): String {
    val signatureSeed = RandomSource3.nextInt3()
    val signature = SystemUtils.decodeXor("", (signatureSeed xor -24753).toShort())
    return signature
}
