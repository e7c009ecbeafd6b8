package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that can handle exceptions that are thrown in a coroutine.
 *
 * This element can be used as a fallback for all unhandled exceptions in a specific coroutine context.
 */
interface CoroutineErrorHandler: CoroutineContext.Element{
    companion object Key : CoroutineContext.Key<CoroutineErrorHandler>

    /**
     * Handles an exception that was thrown in the coroutine.
     * @param coroutineContext The context of the coroutine.
     * @param throwable The exception that was thrown.
     */
    fun handleException(coroutineContext: CoroutineContext, throwable: Throwable)
}
