/*
 * Debounces a flow. Upstream values come through a produced channel, and a value goes downstream
 * only if no newer one arrives within the timeout computed for it. lastValue holds the pending
 * value: null means nothing is pending, NULL stands for a real null, and DONE ends the loop. A
 * zero timeout emits at once, and a negative one throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal suspend fun TaskScope.debounce(
    timeoutMillis: (Any?) -> Long,
    upstream: ValueFlow<Any?>,
    downstream: ValueCollector<Any?>
) {

    // Nulls are boxed as NULL so that a null in lastValue can keep meaning "nothing pending".
    val values = produce { upstream.collect { send(it ?: NULL) } }
    val lastValue = Ref.ObjectRef<Any?>()   // null until the first value arrives
    while (true) {
        if (lastValue.element === DONE) break

        val timeoutMs =
            lastValue.element?.let {
                val t = lastValue.element.takeIf { it !== NULL }
                val timeout = timeoutMillis(t)
                if (timeout < 0L) throw IllegalArgumentException(
                    ShiftCipher.decode("", (ShiftSeed.value() xor -15929).toShort()).toString()
                )
                if (timeout == 0L) {
                    downstream.emit(lastValue.element.takeIf { it !== NULL })
                    lastValue.element = null // Consume the value
                }
                timeout
            } ?: 0L

        // At this point a pending value must have a positive timeout, because a zero timeout has
        // already emitted and cleared it.
        if (RuntimeChecks.isAssertionsPassed() && lastValue.element != null && timeoutMs <= 0L) throw AssertionError()

        // Wait for either timeout or new value to emit
        select<Unit> {
            // The timeout branch is registered only while a value is pending; with nothing
            // pending, select waits on the channel alone. If timeoutMs passes first, the value is
            // unboxed, emitted and cleared.
            lastValue.element?.let { onTimeout(timeoutMs) { downstream.emit(NULL.unbox(lastValue.element)); lastValue.element = null } }
            values.onReceiveCatching(latestValueReceiver(lastValue, downstream))
        }
    }

}
