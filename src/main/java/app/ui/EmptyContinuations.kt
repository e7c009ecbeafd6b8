/*
 * Holds one shared zero-length continuation array so callers need not allocate empty ones.
 */
package app.ui

import kotlin.coroutines.Continuation

internal object EmptyContinuations {
    @JvmField
    internal val EMPTY: Array<Continuation<Unit>> = arrayOf()
}
