/*
 * Builds a ChequeBookApplyFragment whose arguments bundle holds the given transfer data under one
 * key that ZipUtil.decodeString produces at run time.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kotlin.jvm.internal.DefaultConstructorMarker

class ChequeBooksApplyFragmentFactory private constructor() {
    /**
     * The marker argument is ignored; this is the only public way to create the factory.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun newInstance(data: ChequeBooksApplyTransferData): ChequeBookApplyFragment {
        val fragment = ChequeBookApplyFragment()
        // bundleOf throws if the data's type is not one a Bundle can hold, such as Parcelable or
        // Serializable.
        fragment.arguments = bundleOf(
            ZipUtil.decodeString("", (SeedHolder.getSeedInt() xor 0x20f).toShort(), (SeedHolder.getSeedInt() xor 0x4d19).toShort()) to data
        )
        return fragment
    }
}
