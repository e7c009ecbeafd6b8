package app.ui

// Hands the collector and the combined values on to the captured block.
internal inline fun <reified T> withArgsSuspendLambda(
    crossinline block: suspend ValueCollector<Any?>.(Array<T>) -> Unit
): suspend ValueCollector<Any?>.(Array<T>) -> Unit = { args ->
    block(args)
}
