/*
 * Pushes edited search text into the wallet transfer view model after
 * AccountTextUtils.removeLeadingChar, then re-evaluates whether submit is enabled.
 */
package app.ui

internal class RateValueSetter(private val owner: BakongTransferFragment3) : (String) -> Unit {
    override fun invoke(p1: String) {
        onValueChanged(p1)
    }

    fun onValueChanged(s: String) {
        val trimmedValue = AccountTextUtils.removeLeadingChar(s)
        (BakongTransferFragment3.getBaseViewModel(owner) as WalletTransferViewModel).searchText.value = trimmedValue
        (BakongTransferFragment3.getBaseViewModel(owner) as WalletTransferViewModel).refreshSubmitEnabled()
    }
}
