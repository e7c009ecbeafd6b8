@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal suspend fun <T> timeoutCollector(
    scope: WorkScope,
    block: Duration,
    flow: ValueFlow<T>,
    sink: ValueCollector<T>,
) {
    if (block <= Duration.ZERO) throw TimeoutCancellationException("")
    // Rendezvous buffer: every value is handed over inside a single select round.
    val values = kotlinx.coroutines.flow.flow<T> {
        val downstream = this
        flow.collect(ValueCollector { downstream.emit(it) })
    }.buffer(0).produceIn(scope)

    // Each round either forwards the next value or fails on the timeout; false ends the loop.
    do {
        val more = select<Boolean> {
            values.onReceiveCatching { result ->
                result.exceptionOrNull()?.let { throw it }
                if (result.isClosed) {
                    false
                } else {
                    sink.emit(result.getOrThrow())
                    true
                }
            }
            onTimeout(block) { throw TimeoutCancellationException("") }
        }
    } while (more)
}
