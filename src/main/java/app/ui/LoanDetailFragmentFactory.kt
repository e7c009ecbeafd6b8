/*
 * Creates the cheque payment fragment with the payment info stored in its arguments under a key
 * decoded at runtime.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object LoanDetailFragmentFactory {

    fun newInstance(data: PreChequePaymentInfoResponse): ChequePaymentFragment2 {
        val bankCheque = ChequePaymentFragment2()
        val keyLow = ShiftSeed.nextInt()
        val keyHigh = ShiftSeed.nextInt()
        // bundleOf throws IllegalArgumentException if data is not of a type Bundle accepts.
        bankCheque.arguments = bundleOf(LoanDetailArgs.decodeText("",(keyLow xor 198).toShort(),(keyHigh xor 23602).toShort()) to data)
        return bankCheque
    }

}
