package app.ui

import kotlin.math.sign

/**
 * Task that is kept in a [TimestampValue] until it is run or disposed.
 *
 * The task tracks the heap it is stored in and supports its disposal.
 */
public abstract class ScheduledTask(
 @JvmField var deadline: Long,
) : Runnable, Comparable<ScheduledTask>, Disposable2, HeapNode {
  @Volatile
  private var state: Any? = null

  override var heap: IndexedHeap<*>?
    get() = state as? IndexedHeap<*>
    set(value) {
      require(state !== Durations.INFINITE) {
        val keyOffset = (MaskSource.value() xor -27144).toShort()
        val keyShift = (MaskSource.value() xor -31418).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodeCursor(encoded)
        var count = 0
        while (cursor.hasMore()) {
          val code = cursor.nextCode()
          val mapper = CodeMapper.of(code)
          codes[count] = mapper.encode(mapper.decode(code) - (keyOffset + count) + keyShift)
          count++
        }
        String(codes, 0, count)
      }
      state = value
    }

  override var index: Int = -1

  override fun compareTo(other: ScheduledTask): Int =
    (deadline - other.deadline).sign.toInt()

  fun hasReachedTime(time: Long): Boolean = time - deadline >= 0

  /**
   * Add this task to the scheduler's event loop in a synchronized block.
   * Returns the scheduled state encoded as one of the following codes:
   *
   * * 0 -- if this task was successfully added
   * * 1 -- if the handle was cancelled
   * * 2 -- if this task was already disposed
   */
  fun addToQueue(time: Long, scheduler: TimestampValue, handle: TaskHandle): Int {
    synchronized(this) {
      if (state === Durations.INFINITE) return 2 // already disposed
      scheduler as IndexedHeap<*>
      synchronized(scheduler) {
        val firstTask = scheduler.peek() as ScheduledTask?
        if (handle.isCancelled) return 1 // was cancelled
        if (firstTask == null) { // scheduler is empty, will "use our time" as the base
          scheduler.timestamp = time // new base timestamp
        } else {
          // base timestamp was already set, but adjust it as needed
          var firstTime = firstTask.deadline
          if (firstTime - time >= 0) firstTime = time // use the earlier of the two
          if (firstTime - scheduler.timestamp > 0) scheduler.timestamp = firstTime
        }
        if (deadline - scheduler.timestamp < 0) deadline = scheduler.timestamp // sync with scheduler timestamp
        scheduler.add(this)
        return 0
      }
    }
  }

  /**
   * Removes this task from the queue it is stored in, if any, and marks it as disposed.
   */
  final override fun dispose() {
    synchronized(this) {
      val oldValue = state
      if (oldValue === Durations.INFINITE) return // already disposed
      if (oldValue is TimestampValue) {
        oldValue.remove(this)
      }
      state = Durations.INFINITE
    }
  }

  override fun toString() =
    "${TextDecoder.decodeSingle("", (ShiftSource.value() xor 0x680d).toShort())}$deadline]"
}
