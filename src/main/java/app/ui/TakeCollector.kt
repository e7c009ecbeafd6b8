/*
 * Collector that drops the first limit values, counting them in a shared IntRef, and passes every
 * later value downstream.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class TakeCollector<T>(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: ValueCollector<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (counter.element >= limit) {
            downstream.emit(value)
        } else {
            // (c or 1) + (c and 1) equals c + 1. With limit 2, values one and two are counted and
            // value three is emitted.
            counter.element = (counter.element or 1) + (counter.element and 1)
        }
    }
}
