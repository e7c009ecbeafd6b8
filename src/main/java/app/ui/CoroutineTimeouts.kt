/*
 * Helpers for the current thread. They read the next scheduled time from a thread-local event
 * loop, create an event loop bound to the calling thread, and test or drive coroutine scheduler
 * worker threads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker as TimeoutThread


inline fun runNow(block: () -> Unit) = block()


fun currentDeadline(): Long {

    val context = ThreadLocalStore.getCurrentOrNull()
    // When the thread has no event loop, the result is Long.MAX_VALUE.
    return context?.nextTime() ?: Long.MAX_VALUE
}


fun newTimeoutTracker(): EventLoop {

    return ThreadProvider(Thread.currentThread())
}


fun isTimeoutThread(thread: Thread): Boolean {

    // Any thread that is not a scheduler worker counts as false.
    if (thread !is TimeoutThread) {
        return false
    }
    return thread.isIo()
}


fun currentThreadTimeout(): Long {


    val thread = Thread.currentThread()
    if (thread !is TimeoutThread) {



        // Called from a thread that is not a scheduler worker, this throws IllegalStateException.
        // The message includes the thread.
        throw IllegalStateException(StringDecoder.decode("", (ShiftSource.value() xor -5212).toShort()) + thread)
    }

    return thread.runSingleTask()
}
