/*
 * A coroutine context element, registered under the given key, that ignores every exception passed
 * to it.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NoOpExceptionHandler(key: ContextKey2) : CoroutineErrorHandler,
    AbstractCoroutineContextElement(
        key as CoroutineContext.Key<*>
    ) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
