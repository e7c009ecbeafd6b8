/*
 * Fold step over a coroutine context's elements that becomes true once any element is a ChildScope
 * and then stays true.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal object CoroutineElementFilter : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(
        acc: Boolean,
        element: CoroutineContext.Element
    ): Boolean {
        return acc || element is ChildScope<*>
    }
}
