/*
 * Base class for event loops that wake a worker thread supplied by subclasses, with reschedule
 * handing delayed tasks to BackgroundEventLoop by default.
 */
package app.ui

import java.util.concurrent.locks.LockSupport

abstract class ThreadWakingScheduler : EventLoop() {
    protected abstract fun getThread(): Thread

    protected open fun reschedule(timeMillis: Long, task: ScheduledTask) {
        BackgroundEventLoop.schedule(timeMillis, task)
    }

    protected fun wakeThread() {
        val thread: Thread = getThread()
        // Nothing is done when the target thread calls this itself, since it is already running.
        if (Thread.currentThread() !== thread) {
            val hooks = DispatchHooks.getHooks()

            // Let the hooks wake the thread when present, otherwise unpark it directly
            hooks?.bindThread(thread) ?: run {
                LockSupport.unpark(thread)
            }
        }
    }
}
