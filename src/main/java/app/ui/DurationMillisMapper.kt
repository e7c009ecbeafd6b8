package app.ui

import kotlin.time.Duration

/**
 * Converts the [Duration] returned by [function] into a delay in milliseconds.
 */
internal class DurationMillisMapper(private val function: (Any?) -> Duration) : (Any?) -> Long {
    override fun invoke(p1: Any?): Long = function(p1).toDelayMillis()
}
