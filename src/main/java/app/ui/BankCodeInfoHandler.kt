/*
 * Copies the bank code of a chosen bank code info into the receiver account editor of the owner's
 * binding.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

private class BankCodeInfoHandler(private val owner: BankCodeViewModel):  (BakongBankCodeInfo)-> Unit {

    override fun invoke(info: BakongBankCodeInfo) {
        val binding = owner.binding
        // A null bank code is written as an empty string.
        binding.editorReceiverAccount.accountBankCode = info.bankCode ?: ""
    }
}
