package app.ui

/**
 * Listener notified when a refresh is requested.
 */
interface RefreshListener {
    fun onRefreshRequested()
}
