/*
 * Builds a suspend collector block that passes the flows and a null-array factory to combineAll,
 * with the transform wrapped in ArgsSuspendLambda.
 */
package app.ui

import kotlin.jvm.functions.Function7

fun combineLatest(
    flows: Array<ValueFlow<*>>,
    transform: Function7<*, *, *, *, *, *, *, *>
): suspend ValueCollector<Any?>.() -> Unit = {
    combineAll(flows, nullArrayFactory(), ArgsSuspendLambda(transform as suspend (ValueCollector<Any?>, Any?, Any?, Any?, Any?, Any?) -> Unit) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit)
}
