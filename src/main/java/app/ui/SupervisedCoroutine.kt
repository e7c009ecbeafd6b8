/*
 * A coroutine whose failed children do not cancel it, because childCancelled returns false and
 * leaves each failure with the child.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class SupervisedCoroutine<T>(context: CoroutineContext, uCont: Continuation<T>) : DispatchedResumeContinuation<T>(context, uCont) {
    override fun childCancelled(e: Throwable): Boolean {
        return false
    }
}
