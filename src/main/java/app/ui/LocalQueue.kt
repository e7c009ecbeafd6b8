package app.ui

import java.util.concurrent.ConcurrentLinkedQueue

/** The shared queue that [TaskBuffer.drainTo] moves its tasks into, oldest first. */
class LocalQueue : ConcurrentLinkedQueue<DelayedTask>() {
    fun addLast(task: DelayedTask): Boolean = add(task)
}
