/*
 * Fetches pre-cheque payment info for the UI through a ChequeServiceImpl repository that reports
 * its errors back to this view model. Every public fetch method funnels into runPreChequeRequest
 * and differs only in the two flags it passes. Those flags reach PreChequeResultHandler as
 * checkCategory and checkFinancial, together with the view model and the caller's callback. Each
 * wrapper force-unwraps the result, so a null response throws NullPointerException instead of
 * reaching the caller.
 */
package app.ui

import android.app.Application
import android.webkit.ValueCallback
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class ChequeViewModel(application: Application) : BaseDialogViewModel<ChequeServiceImpl>(application) {
    init {
        // The repository is built in init so that this view model is already its error listener
        // before any fetch can run.
        repository = (ChequeServiceImpl().apply {
            setIapiErrorListener(this@ChequeViewModel)
        })
    }

    val isLoading = MutableLiveData(false)

    val isSubmitting = MutableLiveData(false)

    fun loadPreChequeInfo(callback: (PreChequePaymentInfoResponse) -> Unit) {
        runPreChequeRequest(showProgress = true, updateSubmittingState = true) { result ->
            callback.invoke(result!!)
        }
    }

    fun requestPreChequeInfo(onSuccess: (PreChequePaymentInfoResponse) -> Unit) {
        runPreChequeRequest(showProgress = true, updateSubmittingState = true) { result ->
            onSuccess.invoke(result!!)
        }
    }

    fun fetchPreChequeNoLoading(callback: (PreChequePaymentInfoResponse) -> Unit) {
        // This makes the same request as loadPreChequeInfo, except that updateSubmittingState is
        // false.
        runPreChequeRequest(showProgress = true, updateSubmittingState = false) { result ->
            callback.invoke(result!!)
        }
    }

    fun fetchPreChequeQuietly(callback: (PreChequePaymentInfoResponse) -> Unit) {
        runPreChequeRequest(showProgress = false, updateSubmittingState = false) { result ->
            callback.invoke(result!!)
        }
    }

    fun fetchPreChequeCached(callback: (PreChequePaymentInfoResponse) -> Unit) {
        runPreChequeRequest(showProgress = true, updateSubmittingState = true) { result ->
            callback.invoke(result!!)
        }
    }

    private fun runPreChequeRequest(
        showProgress: Boolean,
        updateSubmittingState: Boolean,
        callback: ValueCallback<PreChequePaymentInfoResponse>
    ) {
        isShowProgress.value = true
        // If repository is null, no request is made, but isShowProgress has already been set to
        // true.
        repository?.fetchTransferStatus(
            PreChequeResultHandler(
                viewModel = this,
                checkCategory = showProgress,
                checkFinancial = updateSubmittingState,
                callback = callback
            )
        )
    }
}
