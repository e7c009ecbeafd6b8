@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

// Loads the value and hands either the result or the failure to the awaiter's target.
internal suspend fun WorkScope.loadSuspend(awaiter: SuspendAwaiter<*>) {
    val result = try {
        (awaiter as kotlinx.coroutines.selects.SelectImplementation<*>).doSelect()
    } catch (throwable: Throwable) {
        deliverFailure(awaiter.delegate, throwable)
        return
    }
    deliverValue(awaiter.delegate as ResumableContinuation<Any?>, result)
}
