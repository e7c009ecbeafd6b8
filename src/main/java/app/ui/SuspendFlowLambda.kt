package app.ui

/**
 * Helper to invoke a suspend function literal with a collector and an argument array.
 */
internal suspend fun invokeBlock(
    collector: ValueCollector<Any?>,
    args: Array<Any?>,
    block: suspend (ValueCollector<Any?>, Array<Any?>) -> Any?
) {
    block.invoke(collector, args)
}
