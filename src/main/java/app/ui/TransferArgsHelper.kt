/*
 * Helpers that create and configure AccountDialogFactory dialogs. newInstance first records the
 * label in the shared AccountDialogFactory.selectedAccount field, then attaches the listener and a
 * four-entry argument bundle. Each bundle key is built at runtime by a decoder call. The private
 * readers rebuild matching keys to read the values back, so the keys on both sides must stay in
 * step.
 */
package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf

object TransferArgsHelper {
    fun rememberSource(source: String?) {
        // Null and empty labels leave selectedAccount as it is.
        if (source != null && source != "") {
            // A label equal to this decoded value is also ignored, so the previous selection
            // stays.
            if (source != StringDecoderB.decodeWithShifts(
                    "",
                    (ShiftProvider.value() xor 0x49F9).toShort(),
                    (ShiftProvider.value() xor 0x1CC0).toShort()
                )
            ) {
                AccountDialogFactory.selectedAccount = source
            }
        }
    }

    fun newInstance(
        label: String,
        sale: Boolean?,
        headerTitle: String?,
        footerTitle: String?,
        headerSubTitle: String?,
        callback: TransferQrView? = null
    ): AccountDialogFactory {
        // The shared selection is updated as soon as a dialog is created, even if it is never
        // shown.
        rememberSource(label)
        return AccountDialogFactory().apply {
            listener = callback

            // The arguments are set inside apply, so the fragment has them before anything
            // attaches it.
            arguments = buildArguments(
                sale,
                headerTitle,
                footerTitle,
                headerSubTitle
            )
        }
    }

    fun buildArguments(
        sale: Boolean?,
        headerTitle: String?,
        footerTitle: String?,
        headerSubTitle: String?
    ): Bundle {
        // Null values are stored as null entries, so a null sale or title still occupies its key.
        val bundle = bundleOf(
            StringDecoderB.decodeXor("", (SeedProvider.value() xor 0xFFFFD89D.toInt()).toShort()) to sale,
            StringDecoder.decryptThird("", (SeedProvider.value() xor 0xFFFF8B8E.toInt()).toShort()) to headerTitle,
            run {
                // Decodes the footer title key code point by code point.
                val keyShift = (OffsetProvider.value() xor 0x10D8).toShort()
                // The array is sized by UTF-16 length, which is at least the code-point count;
                // index then marks how many slots were filled.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each output code is the input code plus twice keyShift plus the position,
                    // e.g. keyShift 3, index 2 and code 10 give 18.
                    codes[index] = codec.fromCode(keyShift + keyShift + index + codec.toCode(codePoint))
                    index++
                }
                String(codes, 0, index)
            } to footerTitle,
            TextDecoder.decryptFourth(
                "",
                (SeedProvider.value() xor 0xFFFFB8AF.toInt()).toShort(),
                (SeedProvider.value() xor 0xFFFFA5F1.toInt()).toShort()
            ) to headerSubTitle
        )
        return bundle
    }

    /**
     * Bundle.getBoolean yields false for a missing key, so this returns null only when the
     * fragment has no arguments.
     */
    private fun readFlag(fragment: AccountDialogFactory): Boolean? = fragment.arguments?.getBoolean(
        StringDecoder.decryptSecond("", (SaltProvider.value() xor 0x4C31).toShort())
    )
    private fun readName(fragment: AccountDialogFactory): String? = fragment.arguments?.getString(
        StringDecoder.decryptFirst("", (MaskProvider.value() xor 0xFFFFDD05.toInt()).toShort())
    )
    private fun readTitle(fragment: AccountDialogFactory): String? = fragment.arguments?.getString(
        StorageLocator.decodeMethodName("", (SaltProvider.value() xor 0x40DF).toShort())
    )
    private fun readSubtitle(fragment: AccountDialogFactory): String? {
        val arguments = fragment.arguments
        return if (arguments != null) {
            // Decodes the subtitle key with the shared key table.
            val keyShift = (ShiftProvider.value() xor 0x2329).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val tableValue = StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size]
                val mixed = keyShift + index
                // This reverses a mix of shift, position and a table entry that wraps by modulo,
                // e.g. shift 4, index 1 and entry 2 give (5 xor 2) = 7, so code 20 becomes 13.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (mixed xor tableValue.toInt()))
                index++
            }
            // When the arguments exist but lack this key, getString returns null.
            arguments.getString(String(codes, 0, index))
        } else {
            null
        }
    }
}
