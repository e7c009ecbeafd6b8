/*
 * Declares abstract hooks for clock reads, thread binding, timestamped storage, timers and
 * runnable wrapping, and subclasses supply all of the behavior.
 */
package app.ui

abstract class TaskDispatcher {
    abstract fun readClock(): Long
    abstract fun readMonotonic(): Long
    abstract fun bindThread(thread: Thread)
    abstract fun clearBinding()
    abstract fun storeWithTimestamp(value: Any?, timestamp: Long)
    abstract fun flushPending()
    abstract fun startTimer()
    abstract fun wrapRunnable(task: Runnable): Runnable
    abstract fun cancelTimer()
}
