/*
 * Handles a stop-cheque request's result. It clears the progress flag, then compares the cheque
 * status against four strings decoded at run time from seed values and sets the matching view
 * model state. One status builds transfer data from the entered values, and the others set the
 * success, failed or loading flags. An unmatched status changes nothing more, and errors only
 * clear progress.
 */
package app.ui

import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

class StopChequeResultHandler internal constructor(
    private val viewModel: StopChequeViewModel,
    private val payerId: String,
    private val payeeId: String,
) : ActionListener2 {
    override fun onResult(statusModel: ChequeStatusModel) {
        viewModel.isShowProgress.value = false
        // Conditions are evaluated in order and the first equal string wins. Each decode runs
        // again every time a result arrives.
        when (statusModel.chequeStatus) {
            TextDecoder.decode(
                "",
                (SeedSource.getSeedInt() xor 0x5ab8).toShort(),
                (SeedSource.getSeedInt() xor 0x10b0).toShort()
            ) -> {
                with(viewModel) {
                    // Missing values fall back to an empty string, or to zero for the fee.
                    // drawerName comes from chequeNumber, currentAccount from payerId and
                    // chequeNumber from payeeId.
                    transferResult.value = StopChequeApplyTransferData(
                        drawerName = chequeNumber.value ?: "",
                        currentAccount = this@StopChequeResultHandler.payerId,
                        currentCurrency = sourceAccount.value?.currency ?: "",
                        chequeNumber = this@StopChequeResultHandler.payeeId,
                        reasonCode = stopReason.value?.reasonCode ?: "",
                        reasonName = stopReason.value?.reasonName ?: "",
                        chargeAccount = selectedAccount.value?.accountNo ?: "",
                        chargeCurrency = selectedAccount.value?.currency ?: "",
                        fee = fee.value?.fee ?: BigDecimal.ZERO
                    )
                }
            }
            SystemUtils.decodeWithShifts(
                "",
                (SeedStore.getSeedInt() xor 0xaaf).toShort(),
                (SeedStore.getSeedInt() xor 0x44d9).toShort()
            ) -> {
                viewModel.success.value = true
            }
            BinaryUtils.decryptString(
                "",
                (BitMixer.getSeedInt() xor 0xffff9420.toInt()).toShort(),
                (BitMixer.getSeedInt() xor 0xfffff3b3.toInt()).toShort()
            ) -> {
                viewModel.failed.value = true
            }
            run {
                // Inline string decoding: each code point is shifted by twice the seed plus its index
                val seed = (SeedHolder.getSeedInt() xor 0x65ec).toShort()
                // The array is sized to the source string, so index stays within its length.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forCode(c)
                    // With seed 3 at index 2, the code point is shifted by 3 + 3 + 2 = 8.
                    codes[index] = codec.fromCode(seed + seed + index + codec.toCode(c))
                    index++
                }
                // Only the filled prefix becomes the comparison string.
                String(codes, 0, index)
            } -> {
                viewModel.loading.value = true
            }
            else -> Unit
        }
    }

    /**
     * No failure flag is set here, so the view only loses its progress indicator.
     */
    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }
}
