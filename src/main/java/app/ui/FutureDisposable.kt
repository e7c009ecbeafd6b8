/*
 * Ties a Future to a completion handler: when the owner terminates with a cause, the future is
 * cancelled. Normal termination leaves the future running.
 */
package app.ui

import java.util.concurrent.Future

 class FutureDisposable(private val future: Future<*>) :
    CompletionHandlerBase(), (Throwable?) -> Unit {
    public fun onTerminate(cause: Throwable?) {
        // Passing false cancels without interrupting a task that is already running; a null cause
        // means normal completion, so nothing is cancelled.
        if (cause != null) future.cancel(false)
    }

    override fun invoke(p1: Throwable?) {
         onTerminate(p1);
    }

    /**
     * The text is a runtime-decoded prefix, followed by the future's own text and a closing
     * bracket.
     */
    override fun toString(): String =
        StringBuilder(
            run {
                val seed = EtaSeed.value()
                val key = ((seed or 0xffffb6cc.toInt()) and (seed.inv() or (-18740).inv())).toShort()
                val source = ""
                val chars = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted down by twice the key plus its position.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                    index++
                }
                String(chars, 0, index)
            },
        ).append(future).append(']').toString()
}
