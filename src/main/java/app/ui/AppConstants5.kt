/*
 * Builds configuration values once, when the object is first used: a label, a buffer limit, a
 * worker count, a chunk limit and a timeout. Each is resolved from an encoded property name and
 * falls back to a default. The object also holds a replaceable time source, two counters created
 * with modes 0 and 1, and the flag constants that the isCompleted extension compares against.
 */
package app.ui

import java.util.concurrent.TimeUnit

object AppConstants5 {
    val labelText: String = decodeStringB(
        "",
        (SecureRandomSource.nextInt2() xor 0x52AF).toShort(),
        (SecureRandomSource.nextInt2() xor 0x244E).toShort()
    ).resolveString(
        decodeStringA("", (RandomSource3.nextInt3() xor -18118).toShort(), (RandomSource3.nextInt3() xor -10856).toShort())
    )

    val bufferLimit: Long = decodeWithOffset("", (SeededRandom.nextInt() xor -3380).toShort()).resolveLong(100000L)

    /**
     * The default is a random non-negative number raised to at least 2, and any resolved value
     * below 1 is not accepted.
     */
    val workerCount: Int = run {
        val base = nextNonNegativeInt().coerceAtLeast(2)
        decodeString("", (SecureRandomSource.nextInt2() xor 0x985).toShort(), (SecureRandomSource.nextInt2() xor 0x4C87).toShort())
            .resolveInt(base, minValue = 1)
    }

    /**
     * The default and the upper cap are both 2097150, so a configured value cannot go above the
     * fallback.
     */
    val chunkLimit: Int = decodeText("", (RandomSource2.nextInt() xor -6929).toShort(), (RandomSource2.nextInt() xor -15542).toShort())
        .resolveInt(2097150, maxValue = 2097150)

    val timeoutNanos: Long = run {
        val unit = TimeUnit.SECONDS
        val key = (SeedHolder.getSeedInt() xor 0x2017).toShort()
        // Decodes the property name code point by code point
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val strategy = CodeStrategy.forCode(code)
            val value = strategy.baseValue(code)
            // Each output code point mixes the key three times, the position index and the
            // strategy's base value before the transform is applied.
            codePoints[index] = strategy.transform(key + key + key + index + value)
            index++
        }
        // Only the first index entries are used. The result is read as seconds with a default of
        // 60, so 60 becomes 60,000,000,000 nanoseconds.
        unit.toNanos(String(codePoints, 0, index).resolveLong(60L))
    }

    /**
     * Declared as var so that another clock can be swapped in.
     */
    var dispatcher: TimeSource = NanoClock

    val firstSink: ResettableCounter = TaskModeHolder(0)
    val secondSink: ResettableCounter = TaskModeHolder(1)

    const val FLAG_ON = 1
    const val FLAG_OFF = 0
}

/**
 * True only when the scheduler holds exactly one entry, the value of FLAG_ON.
 */
val DelayedTask.isCompleted: Boolean
    get() = scheduler.size() == AppConstants5.FLAG_ON
