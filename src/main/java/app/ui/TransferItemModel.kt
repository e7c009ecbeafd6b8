/*
 * Holds the observable state of one transfer list row, shown with the item_transfer_list layout:
 * icon, name, instant view visibility, enabled state and sub-items flag.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.R

class TransferItemModel : ContextViewModel<ContextViewModel<*>> {

    val iconResId = MutableLiveData(0)
    val itemName = MutableLiveData("")
    val instantViewVisible = MutableLiveData(false)
    val enabled = MutableLiveData(true)
    val hasSubItems = MutableLiveData(false)

    constructor(
        iconResourceId: Int,
        transferItemName: String,
        showInstantView: Boolean,
        isEnabled: Int?,
        hasSub: Boolean
    ) {
        iconResId.value = iconResourceId
        itemName.value = transferItemName
        // Only an isEnabled of exactly 0 counts as enabled; null or any other value disables the
        // row and also hides the instant view.
        instantViewVisible.value = showInstantView && (isEnabled != null && isEnabled == 0)
        enabled.value = isEnabled != null && isEnabled == 0
        hasSubItems.value = hasSub
    }

    override fun kind(): Int {
        return R.layout.item_transfer_list
    }
}
