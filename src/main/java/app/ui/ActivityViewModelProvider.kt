/*
 * Supplies a RepayLoanViewModel scoped to the fragment's host activity, so every fragment of that
 * activity shares one instance.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProvider(private val fragment: RepayLoanFragment2) : () -> RepayLoanViewModel {
    override fun invoke(): RepayLoanViewModel {
      return  ViewModelProvider(fragment.requireActivity()).get(RepayLoanViewModel::class.java)
    }
}
