/*
 * Holds a Bakong transfer screen's state as LiveData. The user's input lives in transferData and
 * the server reply in transferResponse. Every display field is derived from one of the two through
 * map with its own mapper, so callers only post new values and the derived fields recompute for
 * active observers. progress starts false, and showProgress sets it true.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferViewModel8(application: Application) : AppViewModel(application) {
    val transferData = MutableLiveData<BakongTransferData>(BakongTransferData())
    val transferResponse = MutableLiveData<BakongTransferResponse>(BakongTransferResponse())
    var buttonEnabled: LiveData<Boolean> = transferData.map(FavoriteAccountFilter)

    var progress = MutableLiveData<Boolean>(false)

    val errorText = transferResponse.map { it?.bakongTxnHashValue.orEmpty() }
    val successText = transferResponse.map(ReferenceNoExtractor())
    val isSuccess = transferResponse.map(BakongQueryFilter)
    val accountNumber = transferResponse.map(PayeeNameSelector)
    val amountText = transferResponse.map(TransferTargetExtractor)
    val currencyText = transferResponse.map(TransactionDateFormatter)
    val feeText = transferResponse.map(TransferOutAccountResolver)
    val dateText = transferData.map(DescriptionDefaulter)

    fun showProgress() {
        progress.value = true
    }

    fun getTransferHistory(): List<PurposeItem> {
        val response =
            (ServiceLocator.create(ServiceKeys.FAST_PAYMENT) as FastPaymentManager).getResponse().purposes
        // Returns an empty list when the manager's response has no purposes. The cast above throws
        // ClassCastException if the located service is not a FastPaymentManager.
        return response ?: emptyList()
    }
}
