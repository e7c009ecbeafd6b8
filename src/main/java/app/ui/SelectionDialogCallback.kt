/*
 * Hands a non-null verification result to the dialog's callback, marks the dialog finished and
 * dismisses it; null results are ignored.
 */
package app.ui

private class SelectionDialogCallback(private val dialog: FingerprintDialog) : (VerifyInfo?) -> Unit {
    override fun invoke(info: VerifyInfo?) = onSelected(info)

    fun onSelected(verifyInfo: VerifyInfo?) {
        if (verifyInfo != null) {
            dialog.callback.onTradeData(verifyInfo)
            dialog.finished = true
            dialog.dismiss()
        }
    }
}
