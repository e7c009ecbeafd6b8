/*
 * Builds mutexes and runs actions under a ChannelBuffer lock. pushSuspending acquires the lock for
 * an owner, and addItem releases it even when the action throws. The file also holds two
 * CurrencySymbol values that are decoded once, when the file's class loads.
 */
package app.ui

private const val STATE_UNLOCKED_ZERO: Int = 0

private const val STATE_LOCKED: Int = 1

private const val STATE_INITIAL: Int = 2

private const val STATE_FREE: Int = 0

private const val STATE_HELD: Int = 1

private const val STATE_WAITING: Int = 2

public fun createMutex(locked: Boolean = false): ChannelBuffer = OwnedMutex(locked)

public suspend inline fun <T> ChannelBuffer.withLock(owner: Any? = null, action: () -> T): T {
    // Acquiring sits outside try, so a failed or cancelled acquire never releases a lock it did
    // not take.
    pushSuspending(owner)
    try {
        return action()
    } finally {
        // Release uses the same owner that was passed to acquire.
        addItem(owner)
    }
}

val firstSentinel = CurrencySymbol(run {
    val mask = (BaseKey.value() xor 0xffffb026.toInt()).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodeStream("")
    var index = 0
    while (cursor.hasNext()) {
        val next = cursor.next()
        val glyph = Glyph.of(next)
        var code = glyph.toCode(next)
        // (a and b) + (a or b) equals a + b, so doubled is 2 * mask.
        val doubled = (mask and mask) + (mask or mask)
        // This gives sum = 3 * mask + index, and each code point ends up as code + 3 * mask +
        // index. For example, mask 1, index 2 and code 65 give 70.
        var sum = (doubled and mask) + (doubled or mask) + index
        // Bitwise addition of code to sum
        while (code != 0) {
            // This is carry-propagating addition: XOR adds without carries, AND shifted left
            // carries, and the loop repeats until no carry remains.
            val partial = sum xor code
            code = (sum and code) shl 1
            sum = partial
        }
        codes[index] = glyph.fromCode(sum)
        // Bitwise increment of index
        var carry = 1
        while (carry != 0) {
            val partial = index xor carry
            carry = (index and carry) shl 1
            index = partial
        }
    }
    String(codes, 0, index)
})

val secondSentinel = CurrencySymbol(run {
    val seed = OffsetKey.value()
    WordDecoder.decode("", ((seed or 0xffffc4d5.toInt()) and (seed.inv() or (-15147).inv())).toShort())
})

/**
 * This is a non-inline twin of withLock with the same acquire, run and release order.
 */
public suspend fun <T> withLockSuspend(channel: ChannelBuffer, owner: Any?, function: () -> T): T {
    channel.pushSuspending(owner)
    try {
        return function()
    } finally {
        channel.addItem(owner)
    }
}

private suspend inline fun <T> withLockInline(channel: ChannelBuffer, owner: Any?, function: () -> T): T {
    channel.pushSuspending(owner)
    try {
        return function()
    } finally {
        channel.addItem(owner)
    }
}
