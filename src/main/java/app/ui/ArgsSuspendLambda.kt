package app.ui

/**
 * Adapts a suspend block that takes a collector and five values to one that takes the collector
 * and an array holding those five values.
 */
class ArgsSuspendLambda<T, T1, T2, T3, T4, T5>(
 private val block: suspend (ValueCollector<T>, T1, T2, T3, T4, T5) -> Unit
) : suspend (ValueCollector<T>, Array<Any?>) -> Unit {
 @Suppress("UNCHECKED_CAST")
 override suspend fun invoke(collector: ValueCollector<T>, values: Array<Any?>) {
 block(collector, values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5)
 }
}
