/*
 * Runs a coroutine while blocking its owner thread until the coroutine completes, then returns its
 * result or rethrows its failure. joinBlocking parks the thread in a loop and wakes for the event
 * loop's next scheduled time, for an interrupt, or for the unpark that afterCompletion sends when
 * completion happens on another thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.ui

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.coroutines.CoroutineContext

internal class BlockingCoroutineRunner<T>(
    parentContext: CoroutineContext,
    private val ownerThread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // Wake up the ownerThread
        val thread = ownerThread
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }

    fun joinBlocking(): T {
        run {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    // An interrupt cancels the coroutine with the same InterruptedException that
                    // is then thrown to the caller.
                    if (Thread.interrupted()) {
                        val ie = InterruptedException()
                        cancelCoroutine(ie)
                        throw ie
                    }
                    // Without an event loop the thread parks with no timeout and relies on
                    // afterCompletion to wake it.
                    val parkNs = eventLoop?.nextTime() ?: Long.MAX_VALUE
                    if (isCompleted) break
                    LockSupport.parkNanos(this, parkNs)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        }
        val state = (this as kotlinx.coroutines.JobSupport).state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        @Suppress("UNCHECKED_CAST")
        return state as T
    }
}
