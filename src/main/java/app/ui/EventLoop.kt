/*
 * Base for a coroutine dispatcher that counts its users and runs tasks one at a time from a queue
 * it creates lazily. A single Long counts both kinds of use, with regular uses in the low part and
 * unconfined uses in steps of 2^32, so each decrement must pass the same flag as its increment.
 * Once any regular use has been added, the count dropping to zero or below calls shutdown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.DispatchedTask

abstract class EventLoop : CoroutineDispatcher() {
  private var unconfinedUseCount = 0L

  private var shutdownRequested = false

  /**
   * Step sizes: unconfined is 2^32 (4294967296) and regular is 1, so one of each gives 4294967297.
   */
  private fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

  fun incrementUseCount(unconfined: Boolean = false) {
    unconfinedUseCount += delta(unconfined)
    if (!unconfined) shutdownRequested = true
  }

  fun decrementUseCount(unconfined: Boolean = false) {
    unconfinedUseCount -= delta(unconfined)
    // Returns while uses remain; the assertion can only fire, with debug assertions on, when the
    // count went negative.
    if (unconfinedUseCount > 0) return
    if (DebugSettings.assertionsEnabled() && unconfinedUseCount != 0L) throw AssertionError()
    if (shutdownRequested) shutdown()
  }

  val isActive: Boolean
    get() = unconfinedUseCount > 0

  /**
   * Regular uses alone stay below 2^32, so this is true only when an unconfined use is counted.
   */
  val isUnconfinedLoopActive: Boolean
    get() = unconfinedUseCount >= delta(unconfined = true)

  /**
   * Runs at most one task and returns false when the queue was never created or is empty.
   */
  fun processUnconfinedEvent(): Boolean {
    val queue = unconfinedQueue ?: return false
    val task = queue.removeFirstOrNull() ?: return false
    task.run()
    return true
  }

  protected open fun isQueueEmpty(): Boolean {
    return isUnconfinedQueueEmpty()
  }

  /**
   * After PositiveCheck2.requirePositive, it returns this same dispatcher rather than a separate
   * limited view.
   */
  final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
    PositiveCheck2.requirePositive(parallelism)
    return this
  }

  open fun requiresDispatch(): Boolean {
    return false
  }

  private var unconfinedQueue: ArrayDeque<DispatchedTask<*>>? = null

  protected open fun nextPendingDelay(): Long {
    return if (unconfinedQueue?.isEmpty() ?: true) return Long.MAX_VALUE else 0
  }

  open fun nextTime(): Long {
    // Runs one task if one is queued, returning 0 after running it and Long.MAX_VALUE when nothing
    // ran.
    return if (!processUnconfinedEvent()) Long.MAX_VALUE else 0
  }

  fun isUnconfinedQueueEmpty(): Boolean = unconfinedQueue?.isEmpty() ?: true

  /**
   * Creates the queue on first use and appends at the tail, so tasks run in first-in, first-out
   * order.
   */
  internal fun enqueue(task: DispatchedTask<*>) {
    (unconfinedQueue ?: ArrayDeque<DispatchedTask<*>>().also {
      unconfinedQueue = it
    }).addLast(task)
  }

  open fun shutdown() {}
}
