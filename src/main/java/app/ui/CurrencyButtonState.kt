/*
 * Recomputes the confirm button's enabled state from the adapter's KHR and USD extras whenever the
 * view refresh callback fires.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class CurrencyButtonState internal constructor(
    private val amounts: RateListAdapter,
    private val binding: ButtonHolder
) : ViewRefreshListener {

    override fun onRefresh() {
        val currencyString = CurrencyEnumType.KHR.currencyString
        // A currency the adapter lacks counts as filled, while a present one needs a non-empty
        // extra, so with both keys missing the button is enabled.
        val isKhr =
            if (amounts.containsKey(currencyString)) (amounts.extras[CurrencyEnumType.KHR.currencyString] as CharSequence?).isNullOrEmpty().not() else true
        val isUsd =
            if (amounts.containsKey(CurrencyEnumType.USD.currencyString)) (amounts.extras[CurrencyEnumType.USD.currencyString] as CharSequence?).isNullOrEmpty().not() else true
        binding.confirmButton.isEnabled = isKhr && isUsd
    }
}
