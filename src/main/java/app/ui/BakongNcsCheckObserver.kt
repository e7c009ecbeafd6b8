/*
 * When the check reports the account as not supported, clears the submitting flag and opens a
 * screen with the Bakong NCS message.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class BakongNcsCheckObserver(private val fragment: BakongTransferFragment2) : (Boolean?) -> Unit {

    override fun invoke(notSupported: Boolean?) {
        if (notSupported!!) {
            fragment.viewModel.submitting.value = false
            fragment.openScreenA("", fragment.getString(R.string.text_bakong_not_support_ncs_account))
        }
    }
}
