/*
 * Disposable handle over a Future. dispose cancels it without interrupting a task that is already
 * running, and toString puts the future between a decoded prefix and a closing bracket.
 */
package app.ui

import java.util.concurrent.Future

internal class FutureDisposable2(
    private val future: Future<*>
) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String {
        val prefix = KeyedDecoder.decodeName("", (ZetaKey.value() xor -27309).toShort())
        return StringBuilder(prefix).append(future).append(']').toString()
    }
}
