/*
 * Copies the view model's toAccount text into the receiver account input when the observed
 * property changes.
 */
package app.ui

import androidx.databinding.Observable

class FieldChangeListener2 internal constructor(private val holder: TransferFragment5) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val input = holder.binding.receiverAccountInput
        val viewModel = holder.accountViewModel
        // Any property id triggers the copy, and a missing view model passes null text.
        val text = viewModel?.toAccount?.get()
        input.setInputText(text, true)
    }
}
