/*
 * Creates a CashierOrderFragment and attaches the given CashierOrderApplyTransferData as its only
 * argument, stored in a bundle under one key.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData

object CashierOrderFragmentFactory {

    fun newInstance(data: CashierOrderApplyTransferData): CashierOrderFragment {
        val fragment = CashierOrderFragment()
        val args = bundleOf(
            "" to data
        )
        fragment.arguments = args
        return fragment
    }
}
