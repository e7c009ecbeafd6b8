/*
 * Defines a deferred coroutine whose block is created, but not started, at construction. The block
 * uses this coroutine as both its receiver scope and its completion, and it is resumed only from
 * onStart.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class ProducerCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : DeferredCoroutine<T>(parentContext, false) {
    private val startExpression: Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        startExpression.resumeCoroutine(this)
    }
}
