/*
 * Holds the state of a stop-cheque application screen: the response, a status string mapped from
 * it, and the transfer data. Both mutable holders start with default objects, so observers never
 * see null at first.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

class StopChequeViewModel2(application: Application) : AppViewModel(application) {

    val chequeResponse: MutableLiveData<StopChequeApplyResponse> =
        MutableLiveData(StopChequeApplyResponse())

    /**
     * Recomputed through StopChequeDateFormatter each time chequeResponse changes while statusText
     * is observed.
     */
    val statusText: LiveData<String> =
        chequeResponse.map(StopChequeDateFormatter)

    val transferData: MutableLiveData<StopChequeApplyTransferData> =
        MutableLiveData(StopChequeApplyTransferData())
}
