package app.ui

interface OnItemsLoadedListener : BaseView {
    fun onItemsLoaded(list: List<ChequeDeposit>)
}
