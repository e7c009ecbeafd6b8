/*
 * Runs a suspending block on the calling thread and blocks that thread until the block completes,
 * returning its result. The caller's context decides which event loop drives the coroutine, and
 * BlockingCoroutineRunner starts the block and does the wait.
 */
package app.ui

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object CoroutineRunner {
    @JvmStatic
    @Throws(InterruptedException::class)
    fun <T> runBlocking(
        context: CoroutineContext = EmptyCoroutineContext,
        function: suspend CoroutineScope.() -> T
    ): T {
        val thread: Thread = Thread.currentThread()
        val interceptor = context[ContinuationInterceptor.Key]
        val eventLoop: EventLoop?
        val contextWithJob: CoroutineContext
        // With no interceptor in the context, the thread's event loop, created if absent, is added
        // to the context so the coroutine is dispatched on this thread.
        if (interceptor == null) {
            eventLoop = ThreadLocalStore.getCurrentOrCreate()
            contextWithJob = (EmptyScope as CoroutineScope).newCoroutineContext(context + eventLoop)
        } else {
            // The interceptor is reused only if it is an event loop that asks for it
            val loop = if (interceptor is EventLoop) {
                if (interceptor.requiresDispatch()) interceptor else null
            } else {
                null
            }
            // Otherwise the given interceptor dispatches, and any existing thread-local event loop
            // is still handed on for the blocking wait; eventLoop may be null here.
            eventLoop = loop ?: ThreadLocalStore.getCurrentOrNull()
            contextWithJob = (EmptyScope as CoroutineScope).newCoroutineContext(context)
        }
        val blockingCoroutine = BlockingCoroutineRunner<T>(contextWithJob, thread, eventLoop)
        blockingCoroutine.startCoroutine(StartMode.DEFAULT, blockingCoroutine, function)
        // joinBlocking waits on the captured thread and may throw InterruptedException, as
        // declared; the cast to T is unchecked.
        return blockingCoroutine.joinBlocking() as T
    }
}
