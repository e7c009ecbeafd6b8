/*
 * Callback contract that extends ErrorCallback2 with delivery of a paid card statements response.
 */
package app.ui

interface ViewCallbacks : ErrorCallback2 {
    fun onCallback(response: PaidCardStatementsResponse)
}
