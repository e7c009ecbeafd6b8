/*
 * Adapts a one-argument Throwable callback so each error passed to invoke is handed to
 * cancelConsumed on the owning Flow2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.cancelConsumed
import kotlin.jvm.internal.Lambda

internal class ErrorForwarder(private val owner: Flow2<*>) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    fun forward(error: Throwable) {
        owner.cancelConsumed(error)
    }

    override fun invoke(error: Throwable) {
        forward(error)
    }
}
