package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class BlockingCoroutine<T>(uCont: Continuation<T>): ScopedCoroutine<T>(uCont.context) {
    private val continuation = CancellableContinuation2(uCont.intercepted(), 1)

    fun resumeWithException(cause: Throwable) {
        continuation.resumeWith(Result.failure(cause))
    }

    fun awaitResult(): Any? {
        if (!continuation.isCompleted) {
            val scope = createScope(context)
            scope.launchDetached(start = DEFAULT_START, block = ErrorHandlingLambda(this, null))
        }
        return continuation.getResult()
    }
}
