/*
 * Folds context elements into the queue, enqueuing each ContextElement with the value its
 * updateThreadContext returns.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal val ContextFolder = { acc: PendingResumeQueue, element: CoroutineContext.Element ->
    if (element is ContextElement<*>) {
        acc.enqueue(element, element.updateThreadContext(acc.context))
    }
    acc
}
