package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class BakongNcsCheckObserver(private val fragment: BakongTransferFragment) : (Boolean?) -> Unit {

    override fun invoke(notSupported: Boolean?) {
        if (notSupported!!) {
            (fragment.getViewModel() as BakongTransferViewModel).submitting.value = false
            fragment.showMessageDialog("", fragment.getString(R.string.text_bakong_not_support_ncs_account))
        }
    }
}
