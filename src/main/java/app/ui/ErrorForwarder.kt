package app.ui

import kotlin.jvm.internal.Lambda

internal class ErrorForwarder(private val owner: Flow3<*>) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    fun forward(error: Throwable) {
        FlowErrorHandler.handleError(owner, error)
    }

    override fun invoke(error: Throwable) {
        forward(error)
    }
}
