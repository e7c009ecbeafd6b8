@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

internal class ResumeOnCancel(@JvmField val continuation: CancellableContinuation2<*>) : BaseHandler() {
    override fun handle(cause: Throwable?) {
        // Cancel the continuation with the cause taken from the owning job
        continuation.parentCancelled(continuation.getContinuationCancellationCause(registry))
    }
}
