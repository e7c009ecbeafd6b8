package app.ui

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class BlockingCoroutineRunner<T>(
    parentContext: CoroutineContext,
    private val ownerThread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun completionConsumer(state: Any?) {
        // Wake up the ownerThread
        val thread = ownerThread
        if (Thread.currentThread() != thread) {
            currentThreadParker()?.unpark(thread) ?: LockSupport.unpark(thread)
        }
    }

    fun joinBlocking(): T {
        currentThreadParker()?.beginBlocking()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        val ie = InterruptedException()
                        cancelCoroutine(ie)
                        throw ie
                    }
                    val parkNs = eventLoop?.nextTime() ?: Long.MAX_VALUE
                    if (isCompleted) break
                    currentThreadParker()?.parkNanos(this, parkNs) ?: LockSupport.parkNanos(this, parkNs)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            currentThreadParker()?.endBlocking()
        }
        val state = state.unboxState()
        (state as? EndCoroutine)?.let { throw it.cause }
        @Suppress("UNCHECKED_CAST")
        return state as T
    }
}
