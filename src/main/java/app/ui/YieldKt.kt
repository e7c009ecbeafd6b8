/*
 * Suspends the current coroutine so its dispatcher can run other work before resuming it.
 * ensureActive first throws if the job is already cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the thread (or thread pool) of the current coroutine dispatcher.
 */
public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val context: CoroutineContext = uCont.context
    context.ensureActive()
    val cont: Continuation<kotlin.Unit> = uCont.intercepted()
    // Without a DispatchedContinuation there is no dispatcher to yield to, so the call returns at
    // once without suspending.
    val dispatched: DispatchedContinuation<Unit> = cont as? DispatchedContinuation<Unit> ?: return@sc Unit
    // When the dispatcher would not normally dispatch, a flag element is added to the context. If
    // the dispatcher leaves that flag enabled, the yield falls back to the undispatched event loop
    // and suspends only if yieldUndispatched returns true.
    if (!dispatched.dispatcher.isDispatchNeeded(context)) {
        val yieldContext: FlagContextElement = FlagContextElement()
        dispatched.dispatchYield(context + yieldContext, Unit)
        return@sc if (yieldContext.enabled) {
            if (dispatched.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        } else {
            COROUTINE_SUSPENDED
        }
    } else {
        // A dispatcher that needs dispatching receives the continuation, and the coroutine always
        // suspends.
        dispatched.dispatchYield(context, Unit)
        return@sc COROUTINE_SUSPENDED
    }
}
