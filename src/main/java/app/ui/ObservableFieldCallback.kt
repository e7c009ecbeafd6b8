/*
 * On each property change, this pushes the account view model's amount into the amount editor and
 * then rechecks transfer limits. With no view model, setAmount receives null and the check is
 * skipped.
 */
package app.ui

import androidx.databinding.Observable

class ObservableFieldCallback internal constructor(internal val owner: TransferFragment5) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        TransferFragment5.getBinding(owner).amountEditor
            .setAmount(
                TransferFragment5.getAccountViewModel(owner)?.amount?.get(),
                true
            )
        TransferFragment5.getAccountViewModel(owner)?.checkTransferLimits()
    }
}
