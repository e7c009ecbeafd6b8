package app.ui

import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/**
     * Callback for Bakong info API call.
     */
class BakongInfoCallback internal constructor(
        private val fragment: ExchangeRateFragment
) : BakongInfoListener {
    
    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        when {
            !response.isAtLeastUSDAndKHR() -> {
                fragment.openScreenA(
                        "", fragment.getString(R.string.single_currency_notice_no_account)
                )
            }
            !response.isDefaultAccountSet() -> {
                // If default account is not set, show dialog
                val observable = DefaultAccountDialog(fragment.requireContext())
                    .showAccountDialog(
                            fragment.view as ViewGroup,
                            response.account ?: emptyList(),
                            response.defaultAccount,
                            0
                    )
                observable.subscribe(BakongAccountObserver2(fragment))
            }
            else -> {
                // Default account is set, continue
                fragment.listener?.proceed()
            }
        }
    }

    override fun onError(error: Throwable) {
    }
}
