/*
 * Creates ReceiptFragment instances whose arguments bundle carries the submitted apply data and
 * the matching apply response, either for a cheque book or for a cashier order. Each factory
 * method builds its two bundle keys at runtime, using inline per-character loops or
 * CipherTable.decode, and then stores the data and the response under them with bundleOf. The
 * private constructor leaves the companion methods as the only way to obtain a receipt.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData

class TransferReceiptFactory private constructor() {
    companion object {
        fun newChequeBooksReceipt(data: ChequeBooksApplyTransferData, response: ChequeBooksApplyResponse): ReceiptFragment {
            return ReceiptFragment().apply {
                // The bundle keys are decoded at runtime.
                val dataKeySeed = (SeedSource.getSeedInt() xor -376).toShort()
                val dataKeyCodes = IntArray("".length)
                val dataKeyCursor = StringCursor("")
                var dataKeyLength = 0
                // Per character: decode to a code value, subtract the table key at this position
                // (wrapping by the table size) XORed with the seed plus the position, then
                // re-encode. The key therefore depends on both the seed and CipherTable.keys.
                while (dataKeyCursor.hasNextChar()) {
                    val ch = dataKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.decode(ch)
                    val mask = CipherTable.keys[dataKeyLength % CipherTable.keys.size]
                    dataKeyCodes[dataKeyLength] = codec.encode(value - (mask.toInt() xor (dataKeySeed + dataKeyLength)))
                    dataKeyLength++
                }
                // The arguments are set inside apply, so the fragment is returned with its bundle
                // already filled.
                arguments = bundleOf(
                    String(dataKeyCodes, 0, dataKeyLength) to data,
                    CipherTable.decode("", (SeedSupplier.getSeedInt() xor 0x419d).toShort()) to response,
                )
            }
        }

        fun newCashierOrderReceipt(data: CashierOrderApplyTransferData, response: CashierOrderApplyResponse): ReceiptFragment {
            return ReceiptFragment().apply {
                // The bundle keys are decoded at runtime.
                val dataKeySeed = (SeedGenerator.getSeedInt() xor -10199).toShort()
                val dataKeyCodes = IntArray("".length)
                val dataKeyCursor = StringCursor("")
                var dataKeyLength = 0
                while (dataKeyCursor.hasNextChar()) {
                    val ch = dataKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // Unlike the cheque book key, each code value here is raised by the seed plus
                    // the position, with no table lookup.
                    dataKeyCodes[dataKeyLength] = codec.encode(dataKeySeed + dataKeyLength + codec.decode(ch))
                    dataKeyLength++
                }
                // The data key is kept in a local, so both keys are finished before the bundle is
                // assembled.
                val dataKey = String(dataKeyCodes, 0, dataKeyLength)

                val responseKeyBase = (SeedStore.getSeedInt() xor 0x2b58).toShort()
                val responseKeyStep = (SeedStore.getSeedInt() xor 0x36ed).toShort()
                val responseKeyCodes = IntArray("".length)
                val responseKeyCursor = StringCursor("")
                var responseKeyLength = 0
                while (responseKeyCursor.hasNextChar()) {
                    val ch = responseKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // Each code value is lowered by the position times the step, XORed with the
                    // base. At position 0 that is just the base; at position 2 with a step of 3 it
                    // is 6 XOR the base.
                    responseKeyCodes[responseKeyLength] =
                        codec.encode(codec.decode(ch) - ((responseKeyLength * responseKeyStep) xor responseKeyBase.toInt()))
                    responseKeyLength++
                }
                // The data and the response sit under separate keys, so the two keys must decode
                // to different strings or the second entry would replace the first.
                arguments = bundleOf(
                    dataKey to data,
                    String(responseKeyCodes, 0, responseKeyLength) to response,
                )
            }
        }
    }
}
