package app.ui

interface ChequeView : ErrorCallback2 {
    fun showResult(response: ChequeGenericResult?)
    fun dismissDialog()
}
