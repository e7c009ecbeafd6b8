package app.ui

import kotlin.Unit

internal class CallbackErrorObserver(private val handler: (Throwable) -> Unit) : BaseRegistryEntry(), (Throwable) -> Unit {

    override fun handleThrowable(cause: Throwable) {
        handler.invoke(cause)
    }

    override fun invoke(p1: Throwable) {
        handleThrowable(p1)
    }
}
