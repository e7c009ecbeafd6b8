/*
 * Data-binding callback that shows the description input only while the view model's isChooseOther
 * flag is true.
 */
package app.ui

import android.view.View
import androidx.databinding.Observable

class VisibilityCallback2 internal constructor(
    private val owner: TransferFragment5
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val bz = owner.transferViewModel
        // A null view model or flag counts as false and hides the field with GONE.
        if (bz?.isChooseOther?.get() == true) {
            owner.binding.descriptionInput.visibility = (View.VISIBLE)
        } else {
            owner.binding.descriptionInput.visibility = (View.GONE)
        }
    }
}
