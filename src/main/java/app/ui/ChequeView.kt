/*
 * Screen contract for showing a cheque API result and closing its dialog.
 */
package app.ui

interface ChequeView : ErrorCallback2 {
    fun showResult(response: ApiResponse2)
    fun dismissDialog()
}
