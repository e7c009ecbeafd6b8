package app.ui

/** 内部使用的计数器，在同步块中更新。 */
internal class IntCounter(initialValue: Int) : SchedulerCore<Int>(
    replay = 1,
    extraBufferCapacity = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.SUSPEND
), ReadableValue<Int> {
    init {
        setInternal(initialValue)
    }

    @Synchronized
    fun addAndGet(delta: Int): Boolean {
        return setInternal(value + delta)
    }

    override val value: Int
        @Synchronized
        get() = internalValue

}
