/*
 * Whenever the observed property changes, copies the view model's description content into the
 * description input as its error text.
 */
package app.ui

import androidx.databinding.Observable

class BindingPropertyCallback2 internal constructor(
    private val owner: TransferFragment5,
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val input = owner.binding.descriptionInput
        // With no view model, null is passed to setErrorText.
        val viewModel = owner.transferViewModel
        val description = viewModel?.descriptionContent?.get()
        input.setErrorText(description)
    }
}
