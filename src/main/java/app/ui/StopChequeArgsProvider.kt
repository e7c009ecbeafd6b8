/*
 * Supplies stop-cheque transfer data from the fragment's arguments. It falls back to an instance
 * with empty strings and a zero amount when there are no arguments or the key is absent.
 */
package app.ui

import android.os.Bundle
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class StopChequeArgsProvider(
    private val fragment: TransferFragment3
) : Lambda<StopChequeApplyTransferData>(0), Function0<StopChequeApplyTransferData> {

    override fun invoke(): StopChequeApplyTransferData {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            val seed = SeedProviderE.nextInt()
            // The argument key is decoded on every call from a fresh random seed.
            val key = StringDecoderA.decodeMethodName(
                "", ((-19870).inv() and seed or (seed.inv() and 0x4d9d.inv())).toShort()
            )
            if (arguments.containsKey(key)) {
                val serializable = arguments.getSerializable(key)
                // A stored value of another type, or null, makes this non-null cast throw.
                return serializable as StopChequeApplyTransferData
            }
        }
        return StopChequeApplyTransferData(
            "", "", "", "", "", "", "", "", BigDecimal.ZERO
        )
    }
}
