/*
 * Listener that shows the overdue repayment dialog once repayments have loaded.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

class OverdueRepaymentDialogLauncher(private val fragment: HomeLoanFragment) : OverdueRepaymentListener {
    override fun onOverdueRepaymentsLoaded(overdueRepayments: List<OverdueRepaymentData>) {
        // Expired tasks and the integrity check run before the dialog is built.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        // The list is read from the view model, not from the argument. Missing loan info gives an
        // empty list and a blank currency.
        OverdueRepaymentFragmentFactory.newInstance(fragment.viewModel.homeLoanInfo.value?.overdueRepaymentList ?: emptyList(),fragment.viewModel.homeLoanInfo.value?.loanCurrency ?: "").show(fragment.childFragmentManager,"")
    }
}
