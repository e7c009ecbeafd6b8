/*
 * Runs when a Bakong account request made from an ExchangeRateFragment finishes. Either result
 * turns off the progress flag on the owner's MarketingViewModel. Only success dismisses the paired
 * dialog, which may be null.
 */
package app.ui

import android.app.AlertDialog
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongAccountCallback internal constructor(
    private val owner: ExchangeRateFragment,
    private val accountAndDialog: Pair<GetCustomerBakongInfoResponse.DefaultAccount,
            AlertDialog?>,
) : ResultCallback19
{
    override fun onSuccess(data: Any) {
        (owner.viewModel as MarketingViewModel).isShowProgress.value = false
        accountAndDialog.second?.dismiss()
    }

    override fun onError(e: Throwable?) {
        (owner.viewModel as MarketingViewModel).isShowProgress.value = false
    }
}
