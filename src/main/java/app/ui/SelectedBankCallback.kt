/*
 * Copies the transfer currency into the selected currency whenever the watched property changes,
 * but only while the amount is unchanged and the account's currencies include it.
 */
package app.ui

import androidx.databinding.Observable

class SelectedBankCallback(private val fragment: TransferFragment5) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null view model or field makes either comparison false, so nothing is set. The sender
        // and propertyId are not used.
        if (fragment.accountViewModel?.isAmountChanged?.get() == false && fragment.accountViewModel?.currencies?.contains(
                fragment.transferViewModel?.currency?.get()
            ) == true
        ) {

            fragment.transferViewModel?.selectedCurrency?.set(fragment.transferViewModel?.currency?.get())
        }

    }

}
