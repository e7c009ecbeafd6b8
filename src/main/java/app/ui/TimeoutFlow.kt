package app.ui

import kotlin.time.Duration

fun FlowProvider.Companion.fromMillis(stopTimeout: Duration = Duration.ZERO, replayExpiration: Duration = Duration.INFINITE): FlowProvider = WhileSubscribed(
    stopTimeoutMillis = stopTimeout.inWholeMilliseconds,
    replayExpirationMillis = replayExpiration.inWholeMilliseconds
)
