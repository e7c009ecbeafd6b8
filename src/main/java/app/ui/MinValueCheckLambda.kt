package app.ui

import androidx.lifecycle.MutableLiveData

private class MinValueCheckLambda(private val owner: LoanScheduleFragment) : (Int?) -> Unit {

    override fun invoke(minValue: Int?) {
        checkThreshold(minValue)
    }

    fun checkThreshold(minValue: Int?) {
        val viewModel = LoanScheduleFragment.viewModelOf(owner)
        val sharedData: MutableLiveData<Boolean> = viewModel.thresholdReached
        val loanValue = viewModel.currentValue.value
        val tempValue = if (loanValue == null) 0 else loanValue

        sharedData.value = tempValue >= minValue!!
    }
}
