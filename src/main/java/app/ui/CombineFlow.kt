/*
 * Combines several flows and emits the transform's result each time combineAll yields a value
 * array, passing its first four entries. On the JVM a four-argument suspend function is a
 * Function5, the continuation being its fifth parameter.
 */
package app.ui

import kotlin.jvm.functions.Function5

/**
 * Combined flow.
 */
class CombineFlow<T, R>(
    private val flows: Array<out ValueFlow<T>>,
    private val transform: Function5<*, *, *, *, *, *>
) : ValueFlow<R> {
    override suspend fun collect(collector: ValueCollector<R>) {
        combineAll(collector, flows, nullArrayFactory()) {
            emit((transform as suspend (Any?, Any?, Any?, Any?) -> R)(it[0], it[1], it[2], it[3]))
        }
    }
}
