/*
 * An IndexedHeap of ScheduledTask that also carries a mutable timestamp.
 */
package app.ui

class TimestampValue(timeNow: Long) : IndexedHeap<ScheduledTask>() {
    @JvmField
    var timestamp: Long = timeNow
}
