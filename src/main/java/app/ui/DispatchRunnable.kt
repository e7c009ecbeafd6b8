/*
 * A Runnable that, when run, passes its stored event and Unit to the pending list's
 * cvvWarningAccepted.
 */
package app.ui

class DispatchRunnable(
    private val pendingList: PendingList,
    private val dispatchedEvent: PendingRemoveItem
) : Runnable {
    override fun run() {
        pendingList.cvvWarningAccepted(dispatchedEvent, Unit)
    }
}
