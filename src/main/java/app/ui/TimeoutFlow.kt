/*
 * Builds WhileSubscribed from Durations cut to whole milliseconds. By default it stops at once and
 * its replay never expires.
 */
package app.ui

import kotlin.time.Duration

fun FlowProvider.Companion.fromMillis(stopTimeout: Duration = Duration.ZERO, replayExpiration: Duration = Duration.INFINITE): FlowProvider = WhileSubscribed(
    stopTimeout = stopTimeout.inWholeMilliseconds,
    replayExpiration = replayExpiration.inWholeMilliseconds
)
