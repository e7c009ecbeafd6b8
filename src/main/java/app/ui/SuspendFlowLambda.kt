package app.ui

/**
 * Helper to invoke a suspend function literal with a collector and an argument array.
 */
internal suspend fun invokeBlock(
    collector: ValueCollector,
    args: Array<Any?>,
    block: suspend (ValueCollector, Array<Any?>) -> Any?
) {
    block.invoke(collector, args)
}
