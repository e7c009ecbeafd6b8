/*
 * Runs the suspending block on the argument array and emits its result to this collector.
 */
package app.ui

internal suspend fun ValueCollector<Any?>.emitBlockResult(args: Array<Any?>, block: suspend (Array<Any?>) -> Any?) {
    emit(block(args))
}
