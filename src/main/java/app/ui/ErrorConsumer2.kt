/*
 * Ignores the Throwable, including null, and passes the captured value to owner.addItem.
 */
package app.ui

internal class ErrorConsumer2(private val owner: OwnedMutex, private val value: Any?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        owner.addItem(value)
    }
}
