/*
 * Listener for a transfer's start, its string result and its completion.
 */
package app.ui

interface TransferProgressCallback {
    fun onStart()
    fun onResult(result: String)
    fun onComplete()
}
