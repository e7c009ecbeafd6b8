/*
 * Stores the accumulator's result for the previous result and each value, then emits that result
 * downstream, so emissions form a running fold.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class TransformingCollector<T>(
    private val ref: Ref.ObjectRef<Any?>,
    private val function: suspend (Any?, Any?) -> Any?,
    private val collector: ValueCollector<Any?>
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        ref.element = function.invoke(ref.element, value)
        collector.emit(ref.element)
    }
}
