package app.ui

import kotlin.jvm.functions.Function7

fun combineLatest(
    flows: Array<ValueFlow<*>>,
    transform: Function7<*, *, *, *, *, *, *, *>
): suspend ValueCollector<Any?>.() -> Unit = {
    combineAll(flows, arrayFactoryOf(), ArgsSuspendLambda(null, transform))
}
