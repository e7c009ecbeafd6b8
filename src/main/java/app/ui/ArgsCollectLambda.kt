/*
 * Adapts a five-parameter suspend block to a collector plus an argument array.
 */
package app.ui

class ArgsCollectLambda(
    private val block: suspend (ValueCollector<Any?>, Any?, Any?, Any?, Any?) -> Any?
) {
    /**
     * Needs at least four array entries; only indices zero through three are forwarded.
     */
    suspend fun invoke(collector: ValueCollector<Any?>, args: Array<Any?>) {
        block(
            collector,
            args[0], args[1], args[2], args[3]
        )
    }
}
