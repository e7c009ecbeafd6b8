/*
 * Resumes a wrapped continuation as a scheduled task: run takes the subclass's state, checks the
 * job for cancellation, and resumes the inner continuation with a failure or a success, with the
 * dispatch element's thread context installed around the call. Failures of the resume and of the
 * scheduler reset that follows both go to handleFatalException, which reports them to the
 * context's exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutinesInternalError as FatalDispatchException
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.UndispatchedCoroutine as ScopeRestore
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.isCancellableMode

/**
 * Base class for tasks that resume a wrapped continuation with their taken state when run.
 */
abstract class CoroutineTask<in T>(
    @JvmField public var resumeMode: Int
) : DelayedTask() {

    /**
     * Reports a failure of [run] or of the scheduler cleanup after it.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing to report: this is the clean outcome of run, where neither the resume nor the
        // reset failed.
        if (exception == null && finallyException == null) {
            return
        }
        // When both failed, the run failure stays primary and the reset failure rides along as
        // suppressed, so neither is lost.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val firstKey = (SeedTable.value() xor -23551).toShort()
        val secondKey = (SeedTable.value() xor -25108).toShort()
        val builder = StringBuilder(StringDecoder.decodeShifted("", firstKey, secondKey)).append(this)
        val firstSuffixSeed = OffsetTable.value()
        val secondSuffixSeed = OffsetTable.value()
        val message = builder.append(
            PairDecoder.decode(
                "",
                (firstSuffixSeed xor -23165).toShort(),
                (secondSuffixSeed xor -14802).toShort()
            )
        ).toString()
        // cause cannot be null here because the both-null case returned above; the message places
        // this task's string form between two decoded pieces.
        val error = FatalDispatchException(message, cause!!)
        // Reported through the continuation's context handler instead of being thrown from the
        // task.
        handleCoroutineException(continuation.context, error)
    }

    override fun run() {
        // Sits outside the try, so this AssertionError leaves run directly and the scheduler reset
        // below is skipped.
        if (DebugFlags.assertionsEnabled() && resumeMode == -1) {
            throw AssertionError()
        }
        val taskContext = scheduler
        var fatalException: Throwable? = null
        try {
            // A continuation that is not a DispatchedContinuation fails this cast; the
            // ClassCastException is caught below and reported as fatal.
            @Suppress("UNCHECKED_CAST")
            val delegate =
                continuation as DispatchedContinuation<Any?>

            val continuation =
                delegate.continuation
            val element =
                delegate.countOrElement

            val context =
                continuation.context
            val oldValue =
                ThreadContextState.setThreadState(
                    context,
                    element
                )
            // Probed only when setThreadState returned something other than the sentinel;
            // otherwise there is no scope object and the finally always restores.
            val probeCompletion: ScopeRestore<*>? =
                if (oldValue !== ThreadContextState.sentinel) probeCompletion(continuation, context, oldValue) else null

            try {
                val takeContext =
                    continuation.context
                val takenState =
                    takeState()
                val takenError =
                    takeError(takenState)
                // A taken error bypasses the cancellation check: the job is looked up only when no
                // error was taken and the mode is cancellable.
                val job =
                    if (takenError == null && resumeMode.isCancellableMode) takeContext[Job] else null
                // Inactive job: onCancelled sees the state first, then the continuation fails with
                // the job's CancellationException, with its stack trace recovered when that is
                // enabled.
                if (job != null && !job.isActive) {
                    val cause: CancellationException = job.getCancellationException()
                    onCancelled(takenState, cause)
                    continuation.resumeWith(
                        Result.failure(
                            if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
                                recoverStackTrace(cause, continuation)
                            else cause
                        )
                    )
                } else if (takenError != null) {
                    continuation.resumeWith(Result.failure(takenError))
                } else {
                    continuation.resumeWith(
                        Result.success(unboxValue<Any?>(takenState))
                    )
                }
            } finally {
                // If the scope object returns false, this finally leaves the thread state as it
                // is.
                if (probeCompletion == null || probeCompletion.clearThreadContext()) {
                    ThreadContextState.restoreThreadState(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throwable, including one from resumeWith or onCancelled, is held rather than
            // rethrown so the scheduler reset still happens.
            fatalException = e
        }
        val resetResult =
            runCatching {
                taskContext.reset()
            }
        handleFatalException(fatalException, resetResult.exceptionOrNull())
    }

    /**
     * Called when the job of the continuation is no longer active at resume time.
     */
    open fun onCancelled(takenState: Any?, cause: Throwable?) {}

    /**
     * Continuation that [run] resumes.
     */
    public abstract val continuation: Continuation<T>

    /**
     * Returns the state to resume the continuation with.
     */
    public abstract fun takeState(): Any?

    /**
     * Returns the exceptional value from the task state, if any.
     */
    public open fun takeError(state: Any?): Throwable? = (state as? HandledException)?.cause

    /**
     * Returns the task state as the successful value.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> unboxValue(state: Any?): T = state as T
}
