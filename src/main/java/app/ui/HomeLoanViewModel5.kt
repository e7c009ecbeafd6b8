/*
 * Holds one home loan's state for a screen and loads it through a presenter. loadHomeLoanInfo
 * refreshes the loan info, then starts loadLendingStatus, whose result fills resultState.
 * loadSchedule fetches the schedule for the current lending account and can also replace
 * resultState. Each load sets the progress flag first and clears it on its result or error.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

class HomeLoanViewModel5(application: Application) :
    BaseDialogViewModel<HousingLoanPresenter>(application) {

    private val _homeLoanInfo: MutableLiveData<HomeLoanInfoData> = MutableLiveData()
    /**
     * Installments paid so far, e.g. mortgageNumber 240 and unpaidNumber 180 give 60; as a
     * LiveData map it only updates while observed.
     */
    private val _tenor: LiveData<Int> = _homeLoanInfo.map { it.mortgageNumber - it.unpaidNumber }
    private val _amortizationSchedule: MutableLiveData<List<LoanAmortizationData>> = MutableLiveData()
    private val _resultState: MutableLiveData<AccountsResponse> = MutableLiveData()
    /**
     * True only when overdueStatus exactly equals the fixed status string, so any other or null
     * status gives false.
     */
    private val _enabled: LiveData<Boolean> = _homeLoanInfo.map { it.overdueStatus == "无" }

    init {
        // Registers this view model as the presenter's API error listener; every load does nothing
        // while repository is null.
        repository = HousingLoanPresenter().also {
            it.setIapiErrorListener(this)
        }
    }

    val homeLoanInfo: MutableLiveData<HomeLoanInfoData>
        get() = _homeLoanInfo
    val resultState: MutableLiveData<AccountsResponse>
        get() = _resultState
    val tenor: LiveData<Int>
        get() = _tenor
    val amortizationSchedule: MutableLiveData<List<LoanAmortizationData>>
        get() = _amortizationSchedule
    val enabled: LiveData<Boolean>
        get() = _enabled

    fun loadSchedule(debitAccountNumber: Int) {
        isShowProgress.value = true
        repository?.showTransferResult(
            _homeLoanInfo.value?.lendingAccount ?: "",
            object : AmortizationScheduleCallback {
                override fun onHousingLoan(data: List<LoanAmortizationData>?) {
                    isShowProgress.value = false
                    _amortizationSchedule.value = data
                    // resultState is replaced only when tenor has a value, pairing the debit
                    // account number, tenor and schedule; a null schedule is still stored.
                    val tenor = tenor.value
                    if (tenor != null) _resultState.value =
                        AccountsResponse(debitAccountNumber, tenor, data)
                }

                override fun onError(error: Throwable) {
                    isShowProgress.value = false
                    if (handleError(error, 0)) {
                        loadSchedule(debitAccountNumber)
                    }
                }
            }
        )
    }

    fun loadHomeLoanInfo() {
        isShowProgress.value = true
        repository?.onRequestFailed(
            object : HousingLoanCallback<HomeLoanInfoData> {
                // Picks the first listed loan whose lending account matches the current one; with
                // no match null is passed and the old info stays.
                override fun onHomeLoanInfoLoaded(response: GetAllHomeLoanInfoResponse) = onHousingLoan(
                    response.homeLoanInfoList?.firstOrNull { it.lendingAccount == _homeLoanInfo.value?.lendingAccount })

                override fun onHousingLoan(homeLoanInfoData: HomeLoanInfoData?) {
                    homeLoanInfoData?.let { _homeLoanInfo.value = it }
                    // Runs even when no matching loan was found, and leaves the progress flag set
                    // for the status load.
                    loadLendingStatus()
                }
                override fun onError(error: Throwable) {
                    isShowProgress.value = false
                    if (handleError(error, 0)) {
                        loadHomeLoanInfo()
                    }
                }
            }
        )
    }

    // an error of a load is shown in the error dialog; no load is tried again
    private fun handleError(error: Throwable, retries: Int): Boolean {
        openScreenA(null, error.message)
        return false
    }

    fun loadLendingStatus() {
        isShowProgress.value = true
        repository?.submitTransfer(
            object : LendingStatusCallback {
                override fun onHousingLoan(data: AccountsResponse) {
                    isShowProgress.value = false
                    _resultState.value = data
                }
                // A lending status failure only clears the progress flag; no error dialog is shown
                // and resultState keeps its value.
                override fun onError(e: Throwable) {
                    isShowProgress.value = false
                }
            }
        )
    }
}
