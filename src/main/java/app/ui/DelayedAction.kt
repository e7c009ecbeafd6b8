package app.ui

import kotlin.Unit

internal class DelayedAction(
    internal val owner: DelayScheduler,
    deadline: Long,
    action: ResumableContinuation<Unit>
) : ScheduledTask(deadline) {
    private val action: ResumableContinuation<Unit>

    init {
        this.action = action
    }

    public override fun run() {
        with(action) { (owner as TaskDispatcher).resumeUndispatched(Unit) }
    }

    public override fun toString(): String {
        return super.toString() + action
    }
}
