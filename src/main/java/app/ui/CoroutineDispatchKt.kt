/*
 * Resumes coroutine continuations either through their dispatcher or directly on the current
 * thread's unconfined event loop, and also builds two CurrencySymbol constants. resumeCancellably
 * asks the dispatcher whether dispatch is needed. If it is not, the work goes through
 * runOnUnconfinedLoop, which queues the continuation when this thread already has an active
 * unconfined loop, or otherwise starts the loop, runs the block and drains the queue.
 * yieldToUnconfinedLoop shares that helper in yield mode. The suppressions allow access to
 * kotlinx.coroutines internals that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ThreadLocalEventLoop as EventLoopHolder
import kotlinx.coroutines.UndispatchedCoroutine as ScopeRestore
import kotlinx.coroutines.internal.DispatchedContinuation as DispatchingContinuation
import kotlinx.coroutines.toState
import kotlin.coroutines.Continuation

/**
 * The key expression reduces to seed XOR 0x3e1f cut to a Short, with the seed drawn once when this
 * value initializes.
 */
val SYMBOL_EMPTY = CurrencySymbol(
    SystemUtils.decodeWithKey("", SeedSource.nextInt().let { seed ->
        ((seed or 0x3e1f) and (seed.inv() or 15903.inv())).toShort()
    })
)

@JvmField
val EMPTY_SYMBOL = run {
    val seed = RandomSource2.nextInt()
    // Since ~(-30219) equals 0x760a, this is the complement of seed XOR 0x760a, cut to a Short and
    // sign-extended.
    val offset = ((-30219).inv() and seed or (seed.inv() and 0x760a.inv())).toShort().toInt()
    val random = RandomSource2.nextInt()
    // This reduces to random XOR -25735, cut to a Short and then sign-extended back to Int.
    val mask = ((random or -25735) and (random.inv() or (-25735).inv())).toShort().toInt()

    // decodes the string one character at a time
    val lookUp = IntArray("".length)
    val iterator = StringCursor("")
    var outputIndex = 0
    while (iterator.hasNext()) {
        val typ = iterator.nextChar()
        val codec = CharCodec.forCode(typ)
        val pos = codec.computeShift(typ)
        val step = outputIndex * mask
        // The inner expression equals step XOR offset, so each output code is transform(pos -
        // ((outputIndex * mask) xor offset)).
        lookUp[outputIndex] = codec.transform(pos - ((step or offset) and (step.inv() or offset.inv())))
        outputIndex++
    }
    CurrencySymbol(String(lookUp, 0, outputIndex))
}

/**
 * Returns false when there is nothing queued to yield to, or when the task ran here and the loop
 * was drained. Returns true only when the task was queued on a loop that is already running.
 */
internal fun yieldToUnconfinedLoop(task: DispatchingContinuation<Unit>): Boolean =
    runOnUnconfinedLoop(task, Unit, 1, doYield = true) {
        task.run()
    }

private inline fun runOnUnconfinedLoop(
    continuation: DispatchingContinuation<*>,
    contState: Any?,
    mode: Int,
    doYield: Boolean = false,
    block: () -> Unit
): Boolean {
    // The check for mode -1 happens only while debug assertions are on.
    if (DebugFlags.assertionsEnabled() && mode == -1) {
        throw AssertionError()
    }
    val eventLoop = EventLoopHolder.eventLoop
    if (doYield && eventLoop.isUnconfinedQueueEmpty) {
        return false
    }
    return if (eventLoop.isUnconfinedLoopActive) {
        // a loop is already running on this thread, so the task is queued there
        continuation._state = contState
        // State and mode must be stored before queuing, because the loop later runs the
        // continuation as a DispatchedTask that reads them.
        continuation.resumeMode = mode
        eventLoop.dispatchUnconfined(continuation)
        true
    } else {
        // Marking the loop in use makes nested resumptions from inside block take the queuing
        // branch instead of recursing. The finally block undoes this even on failure.
        eventLoop.incrementUseCount(true)
        try {
            block()
            // Runs every event that nested resumptions queued during block, until none remain.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            // A throwable from block or from a queued event is passed to the continuation's
            // handler rather than rethrown, and the function still returns false.
            continuation.handleFatalException(e)
        } finally {
            eventLoop.decrementUseCount(true)
        }
        false
    }
}

/**
 * Continuations that are not dispatching are resumed directly. Dispatching ones are either handed
 * to their dispatcher or run in place, with a check for cancellation first.
 */
fun <T> resumeCancellably(
    continuation: Continuation<T>,
    result: Result<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    if (continuation is DispatchingContinuation) {
        val state = result.toState()
        if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
            continuation._state = state
            (continuation as DispatchedTask<*>).resumeMode = 1
            continuation.dispatcher.dispatch(continuation.context, continuation)
        } else {
            runOnUnconfinedLoop(continuation, state, 1) {
                val job = continuation.context[Job]
                // When the context's Job is no longer active, the result is dropped.
                // onCancellation receives the cause, and the continuation resumes with that
                // failure.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    continuation.cancelCompletedResult(state, cause)
                    onCancellation?.invoke(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    // resumes the wrapped continuation inside its own thread context
                    val delegate = continuation.continuation
                    val countOrElement = continuation.countOrElement
                    val context = delegate.context
                    val oldValue = ThreadContextState.setThreadState(context, countOrElement)
                    val undispatched: ScopeRestore<*>? = if (oldValue !== ThreadContextState.sentinel) {
                        // probeCompletion may find an undispatched coroutine that takes over
                        // restoring the thread context.
                        probeCompletion(delegate, context, oldValue)
                    } else {
                        null
                    }
                    try {
                        continuation.continuation.resumeWith(result)
                    } finally {
                        // The old thread state is restored here only when no coroutine took
                        // ownership, or when that coroutine reports the context as cleared.
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextState.restoreThreadState(context, oldValue)
                        }
                    }
                }
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
