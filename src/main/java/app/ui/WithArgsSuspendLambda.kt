package app.ui

// Hands the collector and the combined values on to the captured block.
internal inline fun <reified T> withArgsSuspendLambda(
    crossinline block: suspend ValueCollector.(Array<T>) -> Unit
): suspend ValueCollector.(Array<T>) -> Unit = { args ->
    block(args)
}
