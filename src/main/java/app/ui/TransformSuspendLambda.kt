/*
 * Spreads the first three args into a suspend block; fewer than three throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui

internal suspend inline fun ValueCollector<Any?>.transformArgs(
    args: Array<Any?>,
    block: suspend ValueCollector<Any?>.(Any?, Any?, Any?) -> Unit
) {
    return block(args[0], args[1], args[2])
}
