/*
 * Narrows a coroutine context element to ExecutorResource, giving null for any other type.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal object ExecutorResourceCaster : (CoroutineContext.Element) -> ExecutorResource? {
override operator fun invoke(p1: CoroutineContext.Element): ExecutorResource? =
        p1 as? ExecutorResource
}
