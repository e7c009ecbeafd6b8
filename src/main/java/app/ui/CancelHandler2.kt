/*
 * Handler whose handle, called with any cause, ignores that cause and asks the owning ChildJob to
 * continue completing with the state, delegate and proposed update captured at construction.
 */
package app.ui

internal class CancelHandler2(
    job: ChildJob,
    state: CompletionState,
    child: ErrorObserverDelegate,
    proposedUpdate: Any?
) : BaseRegistryEntry() {
    private val owner: ChildJob
    private val state: CompletionState
    private val parent: ErrorObserverDelegate
    private val value: Any?

    init {
        owner = job
        this.state = state
        parent = child
        value = proposedUpdate
    }

    override fun handle(cause: Throwable?) {
        owner.continueCompleting(state, parent, value)
    }
}
