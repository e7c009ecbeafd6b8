/*
 * Wraps a failure cause, which may be null. Equality and hash follow the cause, and the text is a
 * decoded prefix, then the cause, then a closing parenthesis.
 */
package app.ui

class ErrorResult(
    @JvmField val cause: Throwable?
) : TextDescriptor()  {
    override fun equals(other: Any?): Boolean {
        return other is ErrorResult &&
                cause == other.cause
    }

    override fun hashCode(): Int {
        // For a null cause, Kotlin's nullable hashCode returns 0.
        return cause.hashCode()
    }

    override fun toString(): String {
        val first = (RuntimeKey.value() xor -22359).toShort()
        val second = (RuntimeKey.value() xor 0xfffffd19.toInt()).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val text = EncodedText(encoded)
        var length = 0
        while (text.hasNext()) {
            val codePoint = text.next()
            val codec = CharCodec.of(codePoint)
            // Each character is shifted up by first, second and its position.
            chars[length] = codec.encode(codec.decode(codePoint) + first + length + second)
            length++
        }
        return String(chars, 0, length) + cause + ')'
    }
}
