package app.ui

import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

/**
 * Passes the loaded bank code list to the fragment.
 */
class BankCodeListSetter(
    private val owner: BakongTransferFragment2
) : (List<BakongBankCodeInfo>?) -> Unit {

    override fun invoke(list: List<BakongBankCodeInfo>?) {
        accept(list)
    }

    /**
     * Forwards the list, or an empty list when it is null.
     */
    fun accept(list: List<BakongBankCodeInfo>?) {
        owner.showBankPicker(list.orEmpty())
    }
}
