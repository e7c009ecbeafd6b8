/*
 * Supplies the activity-scoped view model, so each fragment in the same activity gets one shared
 * instance.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelInvoker(private val fragment: HousingLoanRepayFragment) :
    () -> HomeLoanRepaymentViewModel {
    override fun invoke(): HomeLoanRepaymentViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(HomeLoanRepaymentViewModel::class.java)
    }
}
