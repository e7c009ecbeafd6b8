/*
 * Wraps a plain throwable callback as a completion handler, and names itself after the callback's
 * class plus this object's hex identity.
 */
package app.ui

internal class HandlerCompletion(private val handler: (Throwable) -> Unit) : CompletionHandlerBase() {
    fun handle(e: Throwable) {
        handler(e)
    }

    override fun invoke(o: Throwable?) {
        // Casts the nullable argument to Throwable before passing it on.
        handle(o as Throwable)
    }

    override fun toString(): String {
        return "" +
            CoroutineStrings.simpleClassName(handler) +
            '@'.toString() +
            CoroutineStrings.hexIdentity(this) + ']'.toString()
    }
}
