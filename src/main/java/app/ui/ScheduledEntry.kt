package app.ui

/**
 * An entry of a schedule: the [task] it holds, which runs at its [Timed.time]. LongComparator orders
 * entries by that time.
 */
class ScheduledEntry(val task: Timed) {
    /** The scheduled part of an entry: when it runs. */
    class Timed(val time: Long)
}
