/*
 * Casts the first five array entries to the block's parameter types, runs the block and emits its
 * result.
 */
package app.ui

@Suppress("UNCHECKED_CAST")
suspend inline fun <T1, T2, T3, T4, T5, R> ForwardValueCollector.sixArgFlowTransform(
    values: Array<Any?>, crossinline block: suspend (T1, T2, T3, T4, T5) -> R
): Unit = emit(block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5))
