/*
 * A handler with a capacity of one that suspends on overflow, removes itself from its
 * SubscriberHub, then passes any error to the base handling.
 */
package app.ui

private class FailureHandler(
    private val parentHandle: SubscriberHub
) : CompletableHandler(1, OverflowStrategy.SUSPEND) {
    fun unregisterAndFail(refill: Throwable): Boolean {
        SubscriberHub.removeSubscriber(parentHandle, this)
        return super.handleError(refill)
    }

    override fun handleError(refill: Throwable) = unregisterAndFail(refill)
}
