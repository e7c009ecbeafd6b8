package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object ChequeDialogFactory {
    fun createFragment(bridge: PreChequePaymentInfoResponse) =
        PreChequePaymentFragment().apply {
            arguments = bundleOf(
                argumentKey() to bridge
            )
        }

    // the key of the payment info in the page's arguments
    fun argumentKey(): String = TextCipher.decode("", (OffsetSeed.value() xor -0x30d5).toShort())
}
