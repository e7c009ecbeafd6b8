package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

object StopChequeFragmentFactory {
    /**
     * [data] should be [StopChequeApplyTransferData]
     * > to be passed to [TransferFragment3]
     */
    fun newInstance(data: StopChequeApplyTransferData) = TransferFragment3().apply {
        arguments =
        bundleOf(ArchiveScanner.decodeStringC("", (BaseSeed.value() xor 0x60b5).toShort()) to data)
    }
}
