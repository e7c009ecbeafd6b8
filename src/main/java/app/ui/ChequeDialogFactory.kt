package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object ChequeDialogFactory {
    fun createFragment(bridge: PreChequePaymentInfoResponse) =
        PreChequePaymentFragment().apply {
            arguments = bundleOf(
                TextCipher.decode("", (OffsetSeed.value() xor -0x30d5).toShort()) to bridge
            )
        }
}
