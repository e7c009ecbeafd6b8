package app.ui

class HomeLoanSelectionListener internal constructor(internal val fragment: HomeLoanFragment) : DismissListener {
    override fun onSelectionChanged(position: Int) {
        var state: LoanViewModel = this.fragment.getViewState() as LoanViewModel
        state.selectedIndex.value = position
    }

    override fun onDismiss() {
    }
}
