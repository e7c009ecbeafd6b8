/*
 * Turns a live subscriber count into START and STOP_AND_RESET_REPLAY_CACHE events. The constructor
 * rejects negative timeouts with lazily built messages. observe emits START while subscribers
 * exist, and emits the stop event only after both delays with none. Equality and hash use both
 * timeouts, and toString lists only the settings that differ from 0 and Long.MAX_VALUE.
 */
package app.ui

import kotlinx.coroutines.delay

internal class WhileSubscribed(
    internal val stopTimeout: Long,
    internal val replayExpiration: Long
) : FlowProvider {

    init {
        // The suffix is decoded once and appended to both failure messages.
        val maskSeed = MaskSeed.value()
        val suffix = TextDecoder.decode(
            "",
            (maskSeed xor 0x145B).inv().toShort(),
            (MaskSeed.value() xor 0xffffe187.toInt()).toShort()
        )
        // require throws IllegalArgumentException, and this message block runs only when the check
        // fails.
        require(stopTimeout >= 0) {
            // Decodes the message prefix code point by code point
            val key = (ShiftSeed.value() xor 0xffffcb19.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val shift = CharShift.of(codePoint)
                // The shift grows with position: key plus index plus the character's code.
                codes[index] = shift.fromCode(key + index + shift.toCode(codePoint))
                index++
            }
            String(codes, 0, index) + stopTimeout + suffix
        }
        require(replayExpiration >= 0) {
            val offsetSeed = OffsetSeed.value()
            val base = (offsetSeed xor 0xffff94a5.toInt()).toShort()
            val step = (OffsetSeed.value() xor 0xffffc775.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val shift = CharShift.of(codePoint)
                // The offset is (index*step) xor base, then added to the code; multiplication
                // binds tighter than the infix xor.
                codes[index] = shift.fromCode((index * step xor base.toInt()) + shift.toCode(codePoint))
                index++
            }
            String(codes, 0, index) + replayExpiration + suffix
        }
    }

    /**
     * The wrappers receive a predicate that is true for every event except START.
     */
    override fun observe(subscriptionCount: ReadableValue<Int>): ValueFlow<FlowEvent> =
        CollectionCollector.distinctUntilChanged(
            CollectionCollector.dropWhile(
                CollectionCollector.transformLatestFlow<Int?, FlowEvent>(subscriptionCount) { count ->
                    if (count!! > 0) {
                        emit(FlowEvent.START)
                    } else {
                        // The two delays run one after the other; for example, 5000 and 0 make the
                        // stop event fire 5000 ms after the count drops to zero.
                        delay(stopTimeout)
                        delay(replayExpiration)
                        emit(FlowEvent.STOP_AND_RESET_REPLAY_CACHE)
                    }
                }
            ) { event -> event != FlowEvent.START }
        )

    /**
     * Both fields must match, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is WhileSubscribed &&
                stopTimeout == other.stopTimeout &&
                replayExpiration == other.replayExpiration

    /**
     * This uses the Long hash of each field; stopTimeout 1 and replayExpiration 2 give 31*1+2 =
     * 33.
     */
    override fun hashCode() = 31 * stopTimeout.hashCode() + replayExpiration.hashCode()

    override fun toString(): String {
        // The 2 is only a capacity hint for the two optional entries.
        val parts = buildList(2) {
            val padSeed = PadSeed.value()
            val padSeedStep = PadSeed.value()
            // One suffix is shared by both entries.
            val suffix = LabelDecoder.decode(
                "",
                (padSeed xor 0x7F69).toShort(),
                (padSeedStep xor 0x4070).toShort()
            )
            // With stopTimeout 0 and replayExpiration Long.MAX_VALUE, both entries are skipped,
            // and the result is just the prefix and ')'.
            if (stopTimeout > 0) {
                val first = (OffsetSeed.value() xor 0xfffff3a7.toInt()).toShort()
                val offsetSeed = OffsetSeed.value()
                val label = WordDecoder.decodeWithStep("", first, (offsetSeed xor 0x4BA7).inv().toShort())
                add(label + stopTimeout + suffix)
            }
            if (replayExpiration < Long.MAX_VALUE) {
                val key = (MixSeed.value() xor 0x6FDB).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shift = CharShift.of(codePoint)
                    // The key is added three times, plus the index, to each code.
                    codes[index] = shift.fromCode(key + key + key + index + shift.toCode(codePoint))
                    index++
                }
                add(String(codes, 0, index) + replayExpiration + suffix)
            }
        }
        // Prefix is decoded against the shared key table
        val key = (SaltSeed.value() xor 0xffff9e0b.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shift = CharShift.of(codePoint)
            // Keys cycle through KeyTable.keys by index modulo its size, so an empty table would
            // make the modulo throw.
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            // For example, tableKey 7, key 10 and index 1 subtract 7 xor 11 = 12.
            codes[index] = shift.fromCode(shift.toCode(codePoint) - (tableKey.toInt() xor (key + index)))
            index++
        }
        // Entries are joined with the default ", " separator between the decoded prefix and ')'.
        return parts.joinToString(
            prefix = String(codes, 0, index),
            postfix = ")"
        )
    }
}
