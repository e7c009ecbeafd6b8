/*
 * Wraps a flow so every value the inner flow emits goes through transform, which may emit to the
 * downstream collector.
 */
package app.ui

class TransformFlow3(
    private val inner: ValueFlow<Any?>,
    private val transform: suspend (ValueCollector<Any?>, Any?) -> Unit
) : ValueFlow<Any?> {
    override suspend fun collect(downstream: ValueCollector<Any?>) {
        inner.collect(TransformingFlowCollector(downstream, transform))
    }
}
