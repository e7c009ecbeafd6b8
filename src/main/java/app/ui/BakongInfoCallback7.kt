/*
 * Routes a loaded customer Bakong info response to one of three outcomes: a notice screen when
 * isAtLeastUSDAndKHR() is false, a default-account dialog when no default account is set, or the
 * fragment listener's proceed call otherwise.
 */
package app.ui

import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoCallback7 internal constructor(private val fragment: ExchangeRateFragment) : BakongInfoListener {

    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        when {
            !response.isAtLeastUSDAndKHR() -> fragment.openScreenA(
                "",
                fragment.getString(R.string.single_currency_notice_no_account)
            )
            !response.isDefaultAccountSet() -> {
                fragment.run {
                    // A null account list is passed as an empty list. The cast requires the
                    // fragment's view to exist and be a ViewGroup, and the dialog's result goes to
                    // an observer bound to this fragment.
                    DefaultAccountDialog(requireContext())
                        .showAccountDialog(view as ViewGroup, response.account ?: listOf(), response.defaultAccount, 0)
                        .subscribe(BakongAccountObserver(this))
                }
            }
            else -> fragment.listener?.proceed()
        }
    }

    override fun onError(e: Throwable) {

    }
}
