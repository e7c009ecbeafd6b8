/*
 * Reacts to each edit of the amount field by storing the text in toAccount of the fragment's
 * account view model, resetting the transfer view model's accountNames to every currency value,
 * and then running checkTransferLimits.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class AmountTextWatcher4 internal constructor(
    private val owner: TransferFragment5
) : TextWatcher {
    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each step uses safe calls, so a missing view model skips only that step, and the text is
        // stored before the limit check runs.
        TransferFragment5.getAccountViewModel(owner)?.toAccount?.set(s.toString())
        TransferFragment5.getTransferViewModel(owner)?.accountNames?.value = CurrencyEnumType.getAllValuesAsArrayList()
        TransferFragment5.getAccountViewModel(owner)?.checkTransferLimits()
    }
}
