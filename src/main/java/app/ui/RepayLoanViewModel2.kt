/*
 * Holds housing-loan repayment data and the last response in LiveData. canSubmit and amount are
 * derived from transferData through switchMap with mapper objects. init installs a
 * HousingLoanPresenter as repository with this view model as its error listener, and submitRepay
 * sends the current data to it.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

class RepayLoanViewModel2(application: Application) : BaseTransferViewModel<HousingLoanPresenter>(application) {
    private val amount: LiveData<Double>
    private val canSubmit: LiveData<Boolean>

    private val repayResponse = MutableLiveData<RepayLoanTransferResponse>()
    private val transferData = MutableLiveData(RepayLoanTransferData())

    fun getTransferData(): MutableLiveData<RepayLoanTransferData> {
        return this.transferData
    }

    fun getRepayResponse(): MutableLiveData<RepayLoanTransferResponse> {
        return this.repayResponse
    }

    fun getCanSubmit(): LiveData<Boolean> {
        return this.canSubmit
    }

    fun getAmount(): LiveData<Double> {
        return this.amount
    }

    /**
     * transferData must be declared above this block: initializers run in declaration order, so
     * moving it below would leave it unset when switchMap runs.
     */
    init {
        val presenter = HousingLoanPresenter()
        presenter.setIapiErrorListener(this)
        repository = presenter
        this.canSubmit = this.transferData.switchMap(RepayLoanCurrencyMatcher)
        this.amount = this.transferData.switchMap(RepayAmountMapper)
    }

    fun submitRepay(deviceInfo: VerifyInfo) {
        val value = this.transferData.value
        // With no transfer data nothing is sent and the progress indicator is not shown.
        if (value != null) {
            getIsShowProgress().value = true
            val housingLoanPresenter = repository
            housingLoanPresenter?.submitRepayLoan(value, deviceInfo, RepayLoanListenerImpl(this))
        }
    }
}
