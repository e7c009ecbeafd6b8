/*
 * Holds the result of a cancellable continuation together with optional cancellation callbacks.
 */
package app.ui

internal data class CompletionState(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CompletionHandlerBase? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentValue: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Only a non-null cancelCause decides this; result is not checked.
     */
    val isCancelled: Boolean get() = cancelCause != null

    // Passes the cause to whichever of the two handlers is set
    fun invokeHandlers(cont: CancellableContinuation2<*>, cause: Throwable?) {
        // When both handlers are set, both run, and cancelHandler runs first.
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }

}
