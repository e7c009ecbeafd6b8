/*
 * Adapts a two-argument function to a stack frame. It yields null when the frame is finished or
 * its owner has no context, and otherwise calls f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.CoroutineContext

class ContextInvokeLambda(private val f: (StackFrameContinuation<*>, CoroutineContext) -> Any?) : (StackFrameContinuation<*>) -> Any? {
    override fun invoke(kFunction: StackFrameContinuation<*>): Any? =
        if (AgentSettings.isFinished(AgentSettings.instance, kFunction)) null
        else kFunction.frameOwner.context?.let { f(kFunction, it) }
}
