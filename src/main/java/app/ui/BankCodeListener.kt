package app.ui

import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

class BankCodeListener internal constructor(private val viewModel: BakongTransferViewModel6) : BankCodeCallback {

    override fun onBankCodesLoaded(list: List<BakongBankCodeInfo>) {
        // Store bank codes in the view model
        this.viewModel.bankCodes.postValue(list)
        this.viewModel.loadAccountInfo()
    }

    override fun onError(throwable: Throwable) {
        // Hide the progress indicator on failure
        viewModel.isShowProgress.value = false
    }
}
