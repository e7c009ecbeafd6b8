package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

/**
 * [StateViewModel] is a ViewModel that extends [BaseDialogViewModel] with a [PaymentService]
 * repository, registering itself as the repository's error listener.
 */
class StateViewModel(application: Application) : BaseDialogViewModel<PaymentService>(application) {

    // LiveData to hold text data
    var textData: MutableLiveData<String> = MutableLiveData("")
    val loading = MutableLiveData<Boolean>(false)

    init {
        PaymentService().apply {
            setIapiErrorListener(this@StateViewModel as AppNavigator)
        }.also {
            repository = it
        }
    }

    /**
     * Shows the progress indicator and passes the request to the [repository],
     * with [branchNo] encrypted first.
     *
     * @param amount Passed to the repository as is.
     * @param branchNo Encrypted before it is passed to the repository.
     * @param accountNo Passed to the repository as is.
     * @param onFailed Callback wrapped in a [ResultListenerWrapper].
     */
    fun submitRequest(amount: String, branchNo : String, accountNo : String, onFailed: ChequeView) {
        isShowProgress.value = true
        repository?.let {
            it.requestTransactions(amount, Encryptor.encrypt(branchNo), accountNo, ResultListenerWrapper(this, onFailed))
        }
    }
}
