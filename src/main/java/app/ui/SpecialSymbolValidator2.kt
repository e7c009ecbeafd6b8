/*
 * Reacts to data-binding property changes by updating the amount field's error: cleared when
 * amountError is true, otherwise, including a null view model, set to the special-symbol message.
 */
package app.ui

import androidx.databinding.Observable

import kh.com.ucb.ebank.mobilebanking.R

class SpecialSymbolValidator2 internal constructor(
    private val owner: TransferFragment5
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {

        if (owner.transferViewModel?.amountError?.get() == true) {
            owner.binding.amountEditor.setError(null)
        } else {
            owner.binding.amountEditor.setError(owner.getString(R.string.input_error_not_allow_any_special_symbol))
        }
    }

}
