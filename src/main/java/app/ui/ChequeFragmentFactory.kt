/*
 * Builds a ChequePaymentFragment whose arguments bundle holds the given response under a single
 * key.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object ChequeFragmentFactory {
    fun newInstance(response: PreChequePaymentInfoResponse): ChequePaymentFragment {
        val fragment = ChequePaymentFragment()
        // The argument key is stored encoded and decoded at runtime
        val keySeed = SeedSource.current()
        val args = bundleOf(
            TextCipher.decode("", ((keySeed or 0x7ae9) and (keySeed.inv() or 31465.inv())).toShort()) to response
        )
        fragment.arguments = args
        return fragment
    }
}
