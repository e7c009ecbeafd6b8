/*
 * Registry entry that cancels the wrapped Future without interrupting its thread, and only when
 * called with a non-null cause.
 */
package app.ui

import java.util.concurrent.Future

internal class FutureCanceller(
    private val future: Future<*>
) : BaseRegistryEntry() {
    override fun handle(cause: Throwable?) {
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun invoke(cause: Throwable?) {
        handle(cause)
    }
}
