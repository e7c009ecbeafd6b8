/*
 * Wraps an upstream flow so that collection goes through a TransformingFlow3 built from the
 * downstream collector and the transform.
 */
package app.ui

import kotlin.jvm.functions.Function2

class TransformingFlow4(
    private val upstream: ValueFlow<Any?>,
    private val transform: Function2<*, *, *>
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(TransformingFlow3<Any?>(collector, transform as suspend (Any?) -> Any?))
    }
}
