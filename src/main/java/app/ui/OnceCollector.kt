package app.ui

import kotlin.jvm.internal.Ref

// Forwards a single signal the first time a positive value arrives.
internal class OnceCollector(
    private val started: Ref.BooleanRef,
    private val downstream: ValueCollector<in FlowEvent>,
) : ValueCollector<Number?> {
    override suspend fun emit(value: Number?) {
        emitOnce((value ?: 0).toInt())
    }

    suspend fun emitOnce(it: Int) {
        if (it <= 0 || started.element) return
        started.element = true
        downstream.emit(FlowEvent.START)
    }
}
