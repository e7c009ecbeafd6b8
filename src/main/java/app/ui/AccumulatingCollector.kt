/*
 * Folds each emitted value into the shared reference by passing the previous result and the new
 * value to the accumulator.
 */
package app.ui

import kotlin.jvm.internal.Ref

class AccumulatingCollector<T>(
    private val ref: Ref.ObjectRef<Any?>,
    private val function: suspend (Any?, T) -> Any?
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        ref.element = function(ref.element, value as T)
    }
}
