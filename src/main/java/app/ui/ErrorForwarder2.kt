package app.ui

internal class ErrorForwarder2(private val flow: Flow2<Any?>) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        flow.forwardError(t)
    }
}
