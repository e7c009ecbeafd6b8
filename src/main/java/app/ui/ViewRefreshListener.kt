/*
 * Declares one callback, onRefresh, which takes no arguments and returns nothing.
 */
package app.ui

interface ViewRefreshListener {
    fun onRefresh()
}
