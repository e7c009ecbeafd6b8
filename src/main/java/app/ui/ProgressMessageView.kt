/*
 * Defines a view contract for toggling a loading indicator and showing a text message.
 */
package app.ui

interface ProgressMessageView {
    fun setLoading(isLoading: Boolean)
    fun showMessage(message: String)
}
