package app.ui

internal class ContinuationResumer<T>(
    private val delegate: CancellableContinuation2<in T>
) : JobCompletionNode() {
    override fun invoke(e: Throwable?) {
        val result = getRegistry().takeResult()
        if (RuntimeChecks.isDebugEnabled() && result is ActiveScope) throw AssertionError()
        if (result is HandledException) {
            delegate.resumeWith(Result.failure(result.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            delegate.resumeWith(Result.success(unwrap(result) as T))
        }
    }
}
