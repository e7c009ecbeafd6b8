package app.ui

interface ActionListener2 : BaseView {
    fun onResult(result: ChequeStatusModel)
}
