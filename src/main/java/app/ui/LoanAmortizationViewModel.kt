/*
 * Holds the amortization rows, the selected term and the paging flag for a loan schedule screen,
 * and derives a row count and a loading flag from them.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

class LoanAmortizationViewModel(
    app: Application
) : AppViewModel(app) {
    private var _amortizationList: MutableLiveData<List<LoanAmortizationData>> = MutableLiveData(emptyList())

    val amortizationList: MutableLiveData<List<LoanAmortizationData>>
        get() = this._amortizationList

    fun setAmortizationList(data: MutableLiveData<List<LoanAmortizationData>>) {
        // displayedList was mapped from the instance held at construction, so after this swap it
        // still counts that earlier list.
        this._amortizationList = data
    }

    val termIndex: MutableLiveData<Int> = MutableLiveData(0)

    // whether the page shown is the last one (the pager hides its next button)
    val isLastPage: MutableLiveData<Boolean> = MutableLiveData(false)

    val displayedList: LiveData<Int> = _amortizationList.map { it.size }

    /**
     * Terms above 12 map to true and terms of 12 or below map to false; for example, termIndex 13
     * gives true and 0 gives false.
     */
    val loading: MutableLiveData<Boolean> = termIndex.switchMap { term ->
        if (term > 12) {
            MutableLiveData<Boolean>().apply { value = true }
        } else {
            MutableLiveData(false)
        }
    } as MutableLiveData<Boolean>
}
