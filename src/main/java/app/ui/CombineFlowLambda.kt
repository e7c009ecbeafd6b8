/*
 * Samples a flow at a fixed period. A producer coroutine forwards each source value into a
 * conflated channel, while a select loop keeps only the newest value and emits and clears it on
 * each ticker tick. When the channel closes, the ticker is cancelled and the state becomes DONE,
 * which ends the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.selects.select
import kotlin.jvm.internal.Ref

internal suspend fun combineFlowLambda(
    period: Long,
    value: ValueFlow<Any?>,
    scope: CoroutineScope,
    collector: ForwardValueCollector
) {
    // -1: conflated channel
    val f = scope.produce<Any?>(capacity = -1) {
        // Nulls are boxed as NULL, so a null from getOrNull below can only mean the channel
        // closed.
        value.collect { send(it ?: NULL) }
    }
    val state = Ref.ObjectRef<Any?>()
    val ticker = scope.fixedPeriodTicker(period)
    while (state.element !== DONE) {
        select<Unit> {
            f.onReceiveCatching { result ->
                val it = result.getOrNull()
                if (it === null) {
                    ticker.cancel()
                    state.element = DONE
                } else {
                    state.element = it
                }
            }
            ticker.onReceive {
                // Nothing to emit when no value arrived since the last tick
                val previous = state.element ?: return@onReceive
                state.element = null
                // NULL.unbox turns the marker back into null before emitting.
                collector.emit(NULL.unbox(previous))
            }
        }
    }
}
