package app.ui

internal class TimestampValue(timeNow: Long) : IndexedHeap<ScheduledTask>() {
    @JvmField
    var timestamp: Long = timeNow
}
