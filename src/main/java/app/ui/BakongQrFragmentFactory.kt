/*
 * Creates a BakongQrCodeFragment whose argument bundle holds the given transfer data under one
 * key, which a StringDecoderB call builds at runtime from two OffsetProvider-derived values.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData

/**
 * The private constructor blocks instances, so fragments are made only through the companion's
 * newInstance.
 */
class BakongQrFragmentFactory private constructor() {
    companion object {
            fun newInstance(transferData: TransferToBakongQRCodeData): BakongQrCodeFragment {
                val fragment = BakongQrCodeFragment()
                // Whatever reads the transfer data back must build this same key, or the lookup
                // finds nothing.
                val args = bundleOf(
                    StringDecoderB.decodeWithOffset(
                        "",
                        (OffsetProvider.value() xor 0xFBC).toShort(),
                        (OffsetProvider.value() xor 0x4F2A).toShort()
                    ) to transferData
                )
                fragment.arguments = args
                return fragment
            }
    }
}
