/*
 * Folds one element into an accumulated coroutine context. A ChildScope element is replaced by its
 * child copy before it is added.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal object ContextMerger : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return context + when (element) {
            is ChildScope<*> -> element.copyForChild() as CoroutineContext
            else -> element
        }
    }
}
