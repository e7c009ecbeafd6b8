package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

public fun <T> (suspend () -> T).startCancellable(completion: Continuation<T>) {
    runSafely(completion) {
        resumeWithCancellation(createCoroutineUnintercepted(completion).intercepted(), Result.success(Unit))
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    runSafely(completion) {
        resumeWithCancellation(
            createCoroutineUnintercepted(receiver, completion).intercepted(),
            Result.success(Unit),
            onCancellation
        )
    }
}

public fun Continuation<Unit>.startAfterCancellable(fatalCompletion: Continuation<*>) {
    runSafely(fatalCompletion) {
        resumeWithCancellation(intercepted(), Result.success(Unit))
    }
}

// Reports a failure to the completion and rethrows it
private fun dispatcherFailure(completion: Continuation<*>, e: Throwable): Nothing {
    completion.resumeWith(Result.failure(e))
    throw e
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        dispatcherFailure(completion, e)
    }
}
