package app.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/** Asks the customer to confirm a Bakong wallet transfer: the payee, the amount and the account it is paid from. */
class BakongTransferConfirmDialog : DialogFragment() {

    interface BakongTransferConfirmDialogListener {
        fun onTransferClicked()
    }

    private var listener: BakongTransferConfirmDialogListener? = null
    private var summary: String = ""

    fun setListener(listener: BakongTransferConfirmDialogListener) {
        this.listener = listener
    }

    fun nzShowMyself(
        manager: FragmentManager,
        amount: Double,
        balance: Double,
        currency: String,
        payeeInfo: CheckBakongPayeeInfoResponse,
        favorites: List<FavoriteAccountBean>,
        account: GetCustomerBakongInfoResponse.Account,
        cancelable: Boolean
    ) {
        summary = listOf(
            payeeInfo.payee.orEmpty(),
            "$amount $currency",
            if ((payeeInfo.fee ?: 0.0) > 0) "${payeeInfo.fee} ${payeeInfo.feeCurrency}" else "",
            "${account.account} ${account.money?.currency.orEmpty()}"
        ).filter { it.isNotEmpty() }.joinToString("\n")
        isCancelable = cancelable
        show(manager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(summary)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> listener?.onTransferClicked() }
            .setNegativeButton(R.string.text_cancel, null)
            .create()
}
