/*
 * View model holding a live list of paid credit card statements, starting empty; the public
 * property is the same mutable live data object.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement

class PaidStatementsViewModel(application: Application) : AppViewModel(application) {

    // Live data for paid statements
    private val _paidStatements = MutableLiveData<List<PaidCreditCardStatement>>(emptyList())
    val paidStatements = _paidStatements
}
