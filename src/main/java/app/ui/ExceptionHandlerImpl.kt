package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A [CoroutineErrorHandler] that hands each uncaught exception to [handler]. */
internal class ExceptionHandlerImpl(
    private val handler: (CoroutineContext, Throwable) -> Unit,
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineErrorHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = handler(context, exception)
}
