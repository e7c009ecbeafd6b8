/*
 * Function object that wraps one loan entry from the view model in a new LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

internal class LoanInfoLookup(private val viewModel: LoanViewModel) : (Int?) -> LiveData<HomeLoanInfoData> {

    override operator fun invoke(index: Int?): LiveData<HomeLoanInfoData> {
        // A null index throws from !!. A missing list or an out-of-range index gives an empty
        // HomeLoanInfoData instead.
        return MutableLiveData<HomeLoanInfoData>(
            viewModel.loanInfos.value?.getOrNull(index!!) ?: HomeLoanInfoData()
        )
    }
}
