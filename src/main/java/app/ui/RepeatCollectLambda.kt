/*
 * A suspend function object that checks that the skip count is non-negative. It advances one
 * iterator of the source by up to that many elements. It then takes a second iterator from the
 * source and sends every element that iterator yields to the collector, in order.
 */
package app.ui

// Skips the first [times] elements of [source] and sends the remaining ones to the collector
internal class RepeatCollectLambda(
    private val times: Int,
    private val source: ReceiveSource
) : suspend (SendScope) -> Unit {
    override suspend fun invoke(collector: SendScope) {
        // A negative count throws IllegalArgumentException. The message is built only in that
        // case, from a decoded prefix, the count and a decoded suffix.
        require(times >= 0) {
            // The message parts are stored encoded and decoded at runtime
            val firstSeed = SaltSource.current()
            val secondSeed = SaltSource.current()
            val prefix = PairCipher.decode(
                "",
                ((firstSeed or 0xf70) and (firstSeed.inv() or 3952.inv())).toShort(),
                ((9276.inv() and secondSeed) or (secondSeed.inv() and 0x243c)).toShort()
            )
            val suffixSeed = OffsetSource.current()
            val suffixKey = (((-23209).inv() and suffixSeed) or (suffixSeed.inv() and 0x5aa8.inv())).toShort()
            val encodedSuffix = ""
            val suffixChars = IntArray(encodedSuffix.length)
            val suffixReader = CodePointReader(encodedSuffix)
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val code = suffixReader.next()
                val mapper = CharMapper.of(code)
                // Each suffix character is shifted by the key plus its position, so consecutive
                // characters use consecutive offsets.
                suffixChars[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(code))
                suffixLength++
            }
            prefix + times + String(suffixChars, 0, suffixLength)
        }
        // With a count of zero, no skip iterator is created.
        if (times > 0) {
            var remaining = times
            val skipIterator = source.iterator()
            while (skipIterator.hasNext()) {
                skipIterator.next()
                remaining--
                if (remaining == 0) break
            }
        }
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            collector.send(iterator.next())
        }
    }
}
