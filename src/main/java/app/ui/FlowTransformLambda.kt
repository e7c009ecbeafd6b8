package app.ui

/** Emits every value of the flow that [transform] builds from each incoming value. */
fun flowTransformLambda(transform: suspend (Any?) -> ValueFlow<Any?>): suspend ValueCollector<Any?>.(Any?) -> Unit =
    { value -> CollectionCollector.emitAll(this, transform(value)) }
