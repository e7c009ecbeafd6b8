/*
 * Declares how a ContextElement is copied for a child, or merged with an overwriting element,
 * where a null result is allowed.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

interface ChildScope<S> : ContextElement<S> {
    fun copyForChild(): ChildScope<S>

    fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext?
}
