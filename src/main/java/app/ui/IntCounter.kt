/*
 * Keeps an integer as the single replayed value of a shared-flow core, so collectors see the
 * latest count and every update is emitted. Reads and updates lock the instance so that values
 * stay consistent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

/** 内部使用的计数器，在同步块中更新。 */
internal class IntCounter(initialValue: Int) : SchedulerCore<Int>(
    replay = 1,
    bufferCapacity = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.SUSPEND
), ReadableValue<Int> {
    init {
        // Seeding the replay slot gives getValue a value before any update.
        tryEmit(initialValue)
    }

    @Synchronized
    fun addAndGet(delta: Int): Boolean {
        // The lock makes the read and the emit one step, so concurrent deltas are not lost; the
        // result is whatever tryEmit reports.
        return tryEmit(getValue() + delta)
    }

    @Synchronized
    override fun getValue(): Int = lastReplayedLocked

    override fun snapshot(): List<Int> = replayCache

    override suspend fun collect(collector: ValueCollector<in Int?>): Nothing = super.collect(collector)

}
