/*
 * Sets the view model's isLastPage flag by comparing the current term index, with null counted as
 * 0, against the given minimum.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

internal class MinValueCheckLambda(private val owner: LoanScheduleFragment) : (Int?) -> Unit {

    override fun invoke(minValue: Int?) {
        checkThreshold(minValue)
    }

    fun checkThreshold(minValue: Int?) {
        val viewModel = LoanScheduleFragment.viewModelOf(owner)
        val sharedData: MutableLiveData<Boolean> = viewModel.isLastPage
        val loanValue = viewModel.termIndex.value
        val tempValue = if (loanValue == null) 0 else loanValue

        // A null minimum throws NullPointerException; for example, index 4 with minimum 4 gives
        // true, and index 3 gives false.
        sharedData.value = tempValue >= minValue!!
    }
}
