/*
 * Supplies the cheque payment accounts stored in a fragment's arguments, returning an empty list
 * when there are no arguments, the key is absent or the stored value is not a List. The lookup key
 * is rebuilt on every call by PairCipher.decode from two shorts derived from RandomSource.
 */
package app.ui

import android.os.Bundle

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

import kotlin.jvm.internal.Lambda

internal class ChequeAccountsProvider(private val fragment: BaseFilterFragment<*, *>) :
    Lambda<List<PreChequePaymentInfoResponse.Account>>(0),
    Function0<List<PreChequePaymentInfoResponse.Account>> {
    override fun invoke(): List<PreChequePaymentInfoResponse.Account> {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            val key = PairCipher.decode(
                "",
                (RandomSource.nextInt() xor 30635).toShort(),
                (RandomSource.nextInt() xor 0x5a1f).toShort(),
            )
            if (arguments.containsKey(key)) {
                val serializable: Serializable? = fragment.arguments?.getSerializable(key)
                // The safe cast gives null for a value of another type, which maps to the empty
                // list; element types are erased and not checked here.
                return serializable as? List<PreChequePaymentInfoResponse.Account>
                    ?: emptyList()
            }
        }
        return emptyList()
    }
}
