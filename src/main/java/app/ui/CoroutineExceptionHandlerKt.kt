/*
 * Passes a coroutine exception to the CoroutineErrorHandler in its context, if there is one. If
 * there is no handler, or the handler itself throws, the exception goes to the coroutines
 * library's uncaught-exception path instead. When the handler throws, both failures are merged
 * into one exception first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlin.coroutines.CoroutineContext

fun createHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineErrorHandler =
    ExceptionHandlerImpl(handler, CoroutineErrorHandler)

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineErrorHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        handleUncaughtCoroutineException(context, combineExceptions(exception, e))
        return
    }
    handleUncaughtCoroutineException(context, exception)
}

fun combineExceptions(original: Throwable, thrown: Throwable): Throwable {
    // The same object is returned as is, because addSuppressed throws if an exception is added to
    // itself.
    if (original === thrown) return original
    val key = KeySource.get()
    val exception = RuntimeException(
        EncodedStrings.decode("", (((-20689).inv() and key) or (key.inv() and 0x50d0.inv())).toShort()),
        thrown
    )
    exception.addSuppressed(original)
    return exception
}
