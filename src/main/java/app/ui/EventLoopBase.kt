package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonDisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * An event loop that runs its queued tasks, and its delayed tasks once their time has come, on its
 * thread ([BackgroundEventLoop], [ThreadProvider]). Delayed tasks wait in a [TimestampValue]; once the
 * loop is shut down, tasks go to [BackgroundEventLoop].
 */
abstract class EventLoopBase : ThreadWakingScheduler(), Delay {
    private val queue = ArrayDeque<Runnable>()
    private var queueClosed = false

    @Volatile
    private var delayed: TimestampValue? = null

    // cancelled when the loop shuts down: delayed tasks then are not added to it
    private val completion: Job = Job()

    private fun now(): Long = DispatchHooks.getHooks()?.readClock() ?: System.nanoTime()

    override fun isQueueEmpty(): Boolean {
        if (!isUnconfinedQueueEmpty()) return false
        val delayed = delayed
        if (delayed != null && !delayed.isEmpty()) return false
        return synchronized(queue) { queue.isEmpty() }
    }

    override fun nextPendingDelay(): Long {
        if (super.nextPendingDelay() == 0L) return 0L
        synchronized(queue) {
            if (queue.isNotEmpty()) return 0L
            if (queueClosed) return Long.MAX_VALUE
        }
        val next = delayed?.peek() ?: return Long.MAX_VALUE
        return (next.deadline - now()).coerceAtLeast(0)
    }

    override fun nextTime(): Long {
        if (processUnconfinedEvent()) return 0
        val delayed = delayed
        if (delayed != null && !delayed.isEmpty()) {
            val now = now()
            while (delayed.pollIf { it.hasReachedTime(now) && enqueueImpl(it) } != null) {
            }
        }
        val task = synchronized(queue) { queue.removeFirstOrNull() }
        if (task != null) {
            task.run()
            return 0
        }
        return nextPendingDelay()
    }

    final override fun dispatch(context: CoroutineContext, block: Runnable) = enqueue(block)

    open fun enqueue(task: Runnable) {
        if (enqueueImpl(task)) wakeThread() else BackgroundEventLoop.enqueue(task)
    }

    private fun enqueueImpl(task: Runnable): Boolean = synchronized(queue) {
        if (queueClosed) return false
        queue.addLast(task)
        true
    }

    fun schedule(now: Long, task: ScheduledTask) {
        when (scheduleImpl(now, task)) {
            0 -> if (delayed?.peek() === task) wakeThread()
            1 -> reschedule(now, task)
        }
    }

    private fun scheduleImpl(now: Long, task: ScheduledTask): Int {
        if (completion.isCancelled) return 1
        val tasks = delayed ?: synchronized(this) { delayed ?: TimestampValue(now).also { delayed = it } }
        return task.addToQueue(now, tasks, completion)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val timeNanos = Durations.toNanos(timeMillis)
        if (timeNanos < MAX_DELAY_NANOS) {
            val now = now()
            val task = DelayedAction(this, now + timeNanos, continuation)
            schedule(now, task)
            continuation.invokeOnCancellation { task.dispose() }
        }
    }

    protected fun scheduleTimeout(timeMillis: Long, block: Runnable): DisposableHandle {
        val timeNanos = Durations.toNanos(timeMillis)
        if (timeNanos >= MAX_DELAY_NANOS) return NonDisposableHandle
        val now = now()
        val task = DelayedRunnable2(now + timeNanos, block)
        schedule(now, task)
        return DisposableHandle { task.dispose() }
    }

    override fun shutdown() {
        ThreadLocalStore.reset()
        completion.cancel()
        synchronized(queue) { queueClosed = true }
        while (nextTime() <= 0) {
        }
        val now = now()
        while (true) {
            reschedule(now, delayed?.poll() ?: break)
        }
    }

    protected fun resetAll() {
        synchronized(queue) {
            queue.clear()
            queueClosed = false
        }
        delayed = null
    }

    private companion object {
        const val MAX_DELAY_NANOS = Long.MAX_VALUE / 2
    }
}
