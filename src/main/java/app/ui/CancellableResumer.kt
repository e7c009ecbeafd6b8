/*
 * When handled, reads the parent job's state and hands it to the continuation through
 * compareAndSetState. HandledException states pass through unchanged, and any other state goes
 * through ValueBoxes.unwrap first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

internal class CancellableResumer(
    private val parent: ChildJob,
    private val continuation: ContinuationCallback<*>
) : BaseRegistryEntry() {
    override fun handle(cause: Throwable?) {
        val state = parent.state.let { if (it !is HandledException) ValueBoxes.unwrap(it) else it }
        continuation.compareAndSetState(parent, state)
    }
}
