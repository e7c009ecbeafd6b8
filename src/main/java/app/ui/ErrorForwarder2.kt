/*
 * Function object that passes each received throwable to cancelConsumed on the wrapped flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.cancelConsumed

internal class ErrorForwarder2(private val flow: Flow2<Any?>) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        flow.cancelConsumed(t)
    }
}
