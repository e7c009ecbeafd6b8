@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun <T> timeoutCollector(
    scope: WorkScope,
    block: Duration,
    flow: ValueFlow<T>,
    sink: ValueCollector<T>,
) {
    if (block <= Duration.ZERO) throw TimeoutCancellationException("")
    // Rendezvous buffer: every value is handed over inside a single select round.
    val values = flow.buffer(0).produceIn(scope)

    // Each round either forwards the next value or fails on the timeout; false ends the loop.
    do {
        val selection = Selection<Boolean>(coroutineContext)
        selection.register(values.receiveClause) { result ->
            result.exceptionOrNull()?.let { throw it }
            if (result.isClosed) {
                false
            } else {
                sink.emit(result.getOrThrow())
                true
            }
        }
        selection.onTimeout(block) { throw TimeoutCancellationException("") }
    } while (selection.awaitSelection())
}
