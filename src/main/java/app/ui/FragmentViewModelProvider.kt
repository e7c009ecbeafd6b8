/*
 * Supplies the LoanAmortizationViewModel scoped to the fragment's host activity, so fragments of
 * that activity share one instance.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelProvider(private val owner: LoanScheduleFragment) : () -> LoanAmortizationViewModel {

    override fun invoke(): LoanAmortizationViewModel {
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(owner.requireActivity()).get(LoanAmortizationViewModel::class.java)
    }

}
