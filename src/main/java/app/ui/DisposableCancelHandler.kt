/*
 * Disposes the wrapped disposable whenever it is handled, ignoring the throwable.
 */
package app.ui

class DisposableCancelHandler(private val disposable: Disposable2) :
    BaseRegistryEntry() {
    override fun handle(throwable: Throwable?) {
        disposable.dispose()
    }
}
