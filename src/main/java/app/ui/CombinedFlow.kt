/*
 * Collects all given flows together through combineAll and runs each combined argument array
 * through the transform, which is cast to a suspending array function.
 */
package app.ui

class CombinedFlow<R>(
    private vararg val flows: ValueFlow<Any?>,
    private val transform: Function2<*, *, *>
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        combineAll(collector, flows, nullArrayFactory()) {
            // The cast is unchecked, so a transform of another shape fails only when it is called.
            ArgsTransformLambda(transform as suspend (Array<Any?>) -> Any?).transformAndEmit(this, it)
        }
    }
}
