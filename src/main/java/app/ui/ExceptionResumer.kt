/*
 * A one-argument callback that, whatever Throwable it receives, hands the stored value and context
 * to callUndeliveredElement on the stored function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlinx.coroutines.internal.callUndeliveredElement

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

internal class ExceptionResumer(
    private val function: (Any?) -> Any?,
    private val value: Any?,
    private val context: CoroutineContext
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        handleException(p1)
    }

    /**
     * The exception is ignored; only the captured value is passed on as an undelivered element.
     */
    fun handleException(e: Throwable?) {
        (function as (Any?) -> Unit).callUndeliveredElement(value, context)
    }
}
