/*
 * Submits a report through a ReportSubmitter that init creates and registers this model with as
 * its error listener. submitTransfer turns progress on, then passes every field and an
 * ApiResponseHandler wrapping the callback. updateLoading sets loading only after an index is
 * selected and ready is true.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

class TransferViewModel10(application: Application) : BaseDialogViewModel<ReportSubmitter>(application) {
    val loading = MutableLiveData(false)
    var request: AccountListResponse? = null
    var ready = false
    /**
     * A value of -1 means nothing is selected yet.
     */
    var selectedIndex = -1

    init {
        val handler = ReportSubmitter()
        handler.setIapiErrorListener(this)
        this.repository = handler
    }

    fun submitTransfer(
        txnType: String,
        otp: String,
        perValue:String,
        token: Boolean,
        accountName: String,
        accountNumber: String,
        ccy: String,
        tAmount:String,
        callback: ResultCallback11
    ) {
        isShowProgress.value = true
        // If repository is null the call is skipped, but progress still stays shown.
        repository?.submitReport(txnType, otp, perValue, token, accountName, accountNumber, ccy,tAmount, ApiResponseHandler(this, callback))
    }

    fun updateLoading() {
        // Only sets loading to true; nothing in this class resets it to false.
        if (selectedIndex != -1 && ready) {
            loading.value = true
        }
    }
}
