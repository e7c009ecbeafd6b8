/*
 * A scheduled task that, when run, resumes its stored continuation with Unit through
 * resumeUndispatched on the owner dispatcher.
 */
package app.ui

import kotlin.Unit

internal class DelayedAction(
    internal val owner: CoroutineDispatcher,
    deadline: Long,
    action: ResumableContinuation<Unit>
) : ScheduledTask(deadline) {
    private val action: ResumableContinuation<Unit>

    init {
        this.action = action
    }

    public override fun run() {
        with(action) { owner.resumeUndispatched(Unit) }
    }

    public override fun toString(): String {
        return super.toString() + action
    }
}
