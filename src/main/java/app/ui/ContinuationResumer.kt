/*
 * Resumes a cancellable continuation once its registry entry is handled. The continuation fails
 * with the stored cause if the state is a HandledException, and otherwise succeeds with the
 * unwrapped state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

internal class ContinuationResumer<T>(
    private val delegate: CancellableContinuation2<in T>
) : BaseRegistryEntry() {
    override fun handle(e: Throwable?) {
        val result = registry.state
        // Debug builds assert that the registry is no longer active.
        if (RuntimeChecks.isDebugEnabled() && result is ActiveScope) throw AssertionError()
        if (result is HandledException) {
            delegate.resumeWith(Result.failure(result.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            delegate.resumeWith(Result.success(ValueBoxes.unwrap(result) as T))
        }
    }
}
