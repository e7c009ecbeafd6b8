/*
 * Completion handler that disposes the held resource whenever it is invoked, and renders itself as
 * a computed prefix followed by the resource.
 */
package app.ui

/**
 * При отмене задачи освобождает переданный ресурс.
 */
internal class DisposeOnCancel(private val disposable: Disposable2) : CompletionHandlerBase() {
    /**
     * The cause is ignored, so dispose runs on normal completion as well as on cancellation.
     */
    fun onCancellation(e: Throwable?) {
        disposable.dispose()
    }

    override fun invoke(cause: Throwable?) = onCancellation(cause)
    override fun toString(): String {
        // Each code point of the literal is shifted by twice the seed plus its index to build the
        // prefix.
        val seed = (KeySeed.value() xor -3682).toShort()
        val cursor = CodePointCursor("")
        val codes = IntArray("".length)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[count] = codec.fromCode(seed + seed + count + codec.toCode(ch))
            count++
        }
        return "${String(codes, 0, count)}$disposable]"
    }
}
