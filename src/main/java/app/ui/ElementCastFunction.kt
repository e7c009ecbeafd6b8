/*
 * Safe cast of a coroutine context element to CoroutineDispatcher, giving null for any other
 * element type.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal object ElementCastFunction : Function1<CoroutineContext.Element, CoroutineDispatcher?> {
    override fun invoke(p1: CoroutineContext.Element): CoroutineDispatcher? =
        p1 as? CoroutineDispatcher
}
