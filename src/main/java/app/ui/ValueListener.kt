/*
 * Callback pair reporting either loaded CardDetails or the failure Exception.
 */
package app.ui

interface ValueListener {
    fun onSuccess(details: CardDetails)

    fun onFailure(e: Exception)
}
