/*
 * A supervisor job whose childCancelled returns false, so failing children don't cancel it.
 */
package app.ui

internal class PassThroughHandler(job: Job?) : SupervisorJobImpl(job) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
