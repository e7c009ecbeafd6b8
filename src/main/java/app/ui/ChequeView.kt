package app.ui

interface ChequeView : ErrorCallback {
    fun showResult(response: ChequeGenericResult?)
    fun dismissDialog()
}
