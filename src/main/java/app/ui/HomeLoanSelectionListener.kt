/*
 * Passes a picked position into the fragment view model's selected index, and does nothing on
 * dismiss.
 */
package app.ui

class HomeLoanSelectionListener internal constructor(internal val fragment: HomeLoanListFragment) : DismissListener {
    override fun onSelectionChanged(position: Int) {
        var state: LoanViewModel = this.fragment.viewModel
        state.selectedIndex.value = position
    }

    override fun onDismiss() {
    }
}
