package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle

/**
 * The job type of the app's coroutine copies: a [kotlinx.coroutines.Job] whose completion and
 * cancel calls go by the names that JobKt's default forms call.
 */
interface Task : kotlinx.coroutines.Job {
    fun watchCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): Registration

    fun abort(cause: CancellationException?)

    fun abortWithCause(cause: Throwable?): Boolean
}

/** The handle that removes a completion handler again. */
typealias Registration = DisposableHandle
