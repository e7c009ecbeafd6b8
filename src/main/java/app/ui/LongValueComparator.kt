/*
 * Orders ScheduledEntry items by task time; other types fail the cast.
 */
package app.ui

class LongComparator<T> : Comparator<T> {

    override fun compare(
        a: T,
        b: T
    ): Int = compareValues(
        (a as ScheduledEntry).task.time,
        (b as ScheduledEntry).task.time
    )
}
