/*
 * Coroutine scope over an empty context, carrying no Job or dispatcher of its own.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext
}
