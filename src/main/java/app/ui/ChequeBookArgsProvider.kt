/*
 * Supplies the cheque book transfer data for ChequeBookApplyFragment, taken from the fragment's
 * arguments when present, otherwise an empty default.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import java.math.BigDecimal

class ChequeBookArgsProvider(
    private val fragment: ChequeBookApplyFragment
) : () -> ChequeBooksApplyTransferData {
    override fun invoke(): ChequeBooksApplyTransferData {
        val args = fragment.arguments
        if (args != null) {
            val key = ResourceUtils.decodeString("", (SeedHolder.getSeedShort() xor 2935).toShort())
            // With null arguments or no such key, it falls back to blank strings, zero and
            // BigDecimal.ZERO.
            if (args.containsKey(key)) {
                return args.getSerializable(key) as ChequeBooksApplyTransferData
            }
        }
        return ChequeBooksApplyTransferData(
            "", "", "", "", "", "",
            0, BigDecimal.ZERO, "", "", ""
        )
    }
}
