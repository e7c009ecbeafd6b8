/*
 * Holds the state of an overdue home-loan repayment: the editable transfer data, the server
 * response, and two values derived from the data through switchMap. submitRepayment turns on
 * progress and sends the current data and verification info to the presenter, whose result is
 * handled by OverdueRepayResultHandler.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayViewModel(application: Application) : BaseTransferViewModel<HousingLoanPresenter>(application) {

    val transferData: MutableLiveData<OverdueRepayLoanTransferData> = MutableLiveData(OverdueRepayLoanTransferData())
    val transferResponse: MutableLiveData<OverdueRepayLoanTransferResponse?> = MutableLiveData()
    /**
     * Both derived values are recomputed whenever transferData is set to a new value.
     */
    val canSubmit: LiveData<Boolean> = transferData.switchMap(OverdueTransferMapper)
    val repayAmount: LiveData<Double> = transferData.switchMap(RepayTotalMapper)

    init {
        val repository = HousingLoanPresenter()
        // The presenter reports API errors back to this view model, so the listener is registered
        // before the presenter is stored.
        repository.setIapiErrorListener(this)
        this.repository = repository
    }

    fun submitRepayment(verifyInfo: VerifyInfo) {
        val data = transferData.value
        // Nothing is sent when transferData holds no value.
        if (data != null) {
            isShowProgress.value = true
            val repository = this.repository ?: return
            repository.submitOverdueRepayLoan(data, verifyInfo, OverdueRepayResultHandler(this))
        }
    }
}
