/*
 * Folds one coroutine context's elements into an accumulator. Non-ChildScope elements pass through
 * unchanged; a ChildScope is merged with the element of the same key taken out of the shared
 * contextRef, or copied when forNewChild is set and no such element exists.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CopyableElementFolder(
    private val contextRef: Ref.ObjectRef<CoroutineContext>,
    private val forNewChild: Boolean
) : Lambda<CoroutineContext>(2), (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        if (element !is ChildScope<*>) return acc + element
        val removed = contextRef.element[element.key]
        return if (removed == null) {
            val result = if (forNewChild) element.copyForChild() else element
            acc + result
        } else {
            // Removing the matched key means it cannot be matched again, so contextRef ends up
            // holding only the elements that never found a partner.
            contextRef.element = contextRef.element.minusKey(element.key)
            acc + element.mergeForChild(removed)!!
        }
    }
}
