/*
 * Keeps a coroutine scope alive when a child fails with ChildCancelledException. Any other child
 * failure cancels this job through cancelImpl, and its result is reported back to the child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class ChildAwareScope<T>(
    context: CoroutineContext,
    uCont: Continuation<in T>
) : DispatchedResumeContinuation<T>(context, uCont) {
    override fun childCancelled(e: Throwable): Boolean {
        if (e is ChildCancelledException) return true
        return (this as JobSupport).cancelImpl(e)
    }
}
