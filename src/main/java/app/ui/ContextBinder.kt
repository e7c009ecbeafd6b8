/*
 * Builds a CoroutineInfoSnapshot from a continuation's frame owner. It returns null when
 * AgentSettings reports the owner finished or when the frame owner has no context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

class ContextBinder : (StackFrameContinuation<*>) -> CoroutineInfoSnapshot? {
    override fun invoke(owner: StackFrameContinuation<*>): CoroutineInfoSnapshot? {
        if (AgentSettings.isFinished(owner)) return null
        val data = owner.frameOwner.context ?: return null
        return CoroutineInfoSnapshot(owner.frameOwner, data)
    }
}
