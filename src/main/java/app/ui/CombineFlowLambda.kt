@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.DONE
import kotlin.jvm.internal.Ref

internal suspend fun combineFlowLambda(
    period: Long,
    value: ValueFlow<Any?>,
    scope: CoroutineScope,
    collector: ForwardValueCollector
) {
    // -1: conflated channel
    val f = scope.produce(capacity = -1) {
        value.collectChannel(this)
    }
    val state = Ref.ObjectRef<Any?>()
    val ticker = scope.fixedPeriodTicker(period)
    while (state.element !== DONE) {
        select<Unit> {
            f.onReceiveOrNull {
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
                collector.emit(previous)
            }
        }
    }
}
