package app.ui

// Collector body that combines the given flows and hands each set of latest values to the transform.
internal fun <R> combineFlowsLambda(
    flows: Array<out ValueFlow<*>>,
    transform: suspend TaskFlowCollector<R>.(Any?, Any?) -> Unit
): suspend TaskFlowCollector<R>.() -> Unit = {
    combineAll(flows as Array<ValueFlow<Any?>>, nullArrayFactory()) { args ->
        transform(args[0], args[1])
    }
}
