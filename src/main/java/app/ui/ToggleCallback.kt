/*
 * On true, asks the owner's branch listener to show overdue-repay loading; false does nothing.
 */
package app.ui

internal class ToggleCallback(private val owner: ChequeBranchFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            owner.branchListener?.showOverdueRepayLoading()
        }
    }
}
