package app.ui

internal class HandlerCompletion(private val handler: (Throwable) -> Unit) : CompletionHandlerBase() {
    override fun handle(e: Throwable) {
        handler(e)
    }

    override fun invoke(o: Any): Any {
        handle(o as Throwable)
        return Unit
    }

    override fun toString(): String {
        return "" +
            DebugFormat.simpleClassName(handler) +
            '@'.toString() +
            DebugFormat.hexIdentity(this) + ']'.toString()
    }
}
