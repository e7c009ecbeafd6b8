/*
 * Registry entry that passes the completion cause, which may be null, to a callback.
 */
package app.ui

import kotlin.Unit

internal class CallbackErrorObserver(private val handler: (Throwable?) -> Unit) : BaseRegistryEntry() {

    override fun handle(cause: Throwable?) {
        handler.invoke(cause)
    }
}
