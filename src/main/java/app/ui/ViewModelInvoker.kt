package app.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelInvoker(private val fragment: HousingLoanRepayFragment) :
    () -> AmountViewModel {
    override fun invoke(): AmountViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(AmountViewModel::class.java)
    }
}
