/*
 * Callbacks that a loan screen uses to toggle loading and to report success or error.
 */
package app.ui

interface LoanViewCallbacks {
    fun showLoading()
    fun showSuccess()
    fun showError()
    fun hideLoading()
}
