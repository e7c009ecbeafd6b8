/*
 * Callbacks a screen implements to show or hide buttons, refresh, reset, clear and report errors.
 */
package app.ui

interface StatusListener {

    fun showInterestTableButton()

    fun onRefresh()

    fun hideBackButton()

    fun onReset()

    fun showHistoryButton()

    fun showCloseButton()

    fun onClear()

    fun onError(error: String)
}
