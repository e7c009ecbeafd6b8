package app.ui

/** Emits every value of the flow that [transform] builds from each incoming value. */
fun flowTransformLambda(transform: suspend (Any?) -> ValueFlow<Any?>): suspend ValueCollector.(Any?) -> Unit =
    { value -> ValueFlows.emitAll(this, transform(value)) }
