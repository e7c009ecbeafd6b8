/*
 * Error callback: for any Throwable it removes the item held in host.value from presenter, without
 * using the error.
 */
package app.ui

internal class ErrorHandlerLambda(private val presenter: OwnedMutex, private val host: CancellableContinuationWrapper) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError(p1)
    }


    fun onError(e: Throwable) {
        presenter.removeItem(host.value)
    }
}
