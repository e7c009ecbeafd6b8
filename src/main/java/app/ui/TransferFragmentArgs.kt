/*
 * Builds the arguments bundle for a BakongTransferFragment from an account, a title and a currency
 * code, and reads string arguments back from such a fragment. No bundle key is a literal: each is
 * computed at runtime, by a decoding helper or an inline decoding loop, from a value mixed from a
 * random source and a constant. A reader only finds a value when its key equals the key used when
 * writing. A missing argument reads back as an empty string.
 */
package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf

object TransferFragmentArgs {

    fun newInstance(
        originalAccount: String?,
        title: String?,
        capCurrency: String?
    ): BakongTransferFragment {
        val fragment = BakongTransferFragment()
        // Arguments are attached before the fragment is returned to the caller.
        fragment.arguments = createArgs(originalAccount, title, capCurrency)
        return fragment
    }

    fun createArgs(
        originalAccount: String?,
        title: String?,
        capCurrency: String?
    ): Bundle {
        // Each pair maps a computed key to a possibly null value; bundleOf keeps a null value as a
        // null entry under that key.
        return bundleOf(
            StorageLocator.decodeClassName(
                "",
                RandomSource2.nextInt().let { i ->
                    ((i or 0xffffd46f.toInt()) and (i.inv() or (-11153).inv())).toShort()
                }
            ) to originalAccount,
            BinaryUtils.decryptString(
                "",
                RandomSource2.nextInt().let { i ->
                    ((i or 0xffff8e1c.toInt()) and (i.inv() or (-29156).inv())).toShort()
                },
                RandomSource2.nextInt().let { i ->
                    ((i or 0xffffea60.toInt()) and (i.inv() or (-5536).inv())).toShort()
                }
            ) to title,
            run {
                val seed = BitMixer.getSeedInt()
                // The seed is mixed with a constant to form the per-string base; the step seed is
                // XORed with a constant and truncated to a Short.
                val base = (((-570).inv() and seed) or (seed.inv() and 0x239.inv())).toShort()
                val stepSeed = BitMixer.getSeedInt()
                val step = ((stepSeed or 0xffffb2b6.toInt()) and (stepSeed.inv() or (-19786).inv())).toShort()
                // Each input code produces one output code; index counts the codes written, so the
                // final String takes exactly that many.
                val result = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextCode()
                    val strategy = CodeStrategy.forCode(c)
                    val shift = strategy.computeShift(c)
                    // The mask cycles through decodeTable by index modulo its size, so input
                    // longer than the table reuses its entries.
                    val mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size].toInt()
                    val doubled = base + base
                    val offset = index * step
                    // (a and b) + (a or b) equals a + b, so combined is 2*base + index*step; for
                    // base 3, step 5 and index 2 that is 6 + 10 = 16.
                    val combined = (doubled and offset) + (doubled or offset)
                    result[index] =
                        strategy.transform(((combined.inv() and mask) or (mask.inv() and combined)) + shift)
                    index++
                }
                String(result, 0, index)
            } to capCurrency
        )
    }

    // Reads a string argument of the fragment, or an empty string when absent.
    private fun readDecodedArgument(fragment: BakongTransferFragment): String {
        // A null arguments bundle short-circuits the call and getString yields null for a missing
        // key; both cases end in an empty string.
        return fragment.arguments?.getString(
            StringDecoder.decode(
                "",
                SeedProvider.nextInt().let { i ->
                    ((12864.inv() and i) or (i.inv() and 0x3240)).toShort()
                }
            )
        ) ?: ""
    }

    // Reads a string argument of the fragment, or an empty string when absent.
    private fun readLocatedArgument(fragment: BakongTransferFragment): String {
        return fragment.arguments?.getString(
            StorageLocator.decodeText(
                "",
                BitMixer.getSeedInt().let { i ->
                    ((i or 0xffff8578.toInt()) and (i.inv() or (-31368).inv())).toShort()
                }
            )
        ) ?: ""
    }

    // Reads a string argument of the fragment, or an empty string when absent.
    private fun readInlineKeyArgument(fragment: BakongTransferFragment): String {
        return fragment.arguments?.let { arguments ->
            val seed = KeyProvider.nextInt()
            // Same scheme as the createArgs loop but without a step: the seed is XORed with a
            // constant, and combined below works out to 2*base + index.
            val base = ((21001.inv() and seed) or (seed.inv() and 0x5209)).toShort()
            val result = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextCode()
                val strategy = CodeStrategy.forCode(c)
                val shift = strategy.computeShift(c)
                val mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size].toInt()
                val doubled = base + base
                val combined = (doubled and index) + (doubled or index)
                result[index] =
                    strategy.transform(((combined.inv() and mask) or (mask.inv() and combined)) + shift)
                index++
            }
            arguments.getString(String(result, 0, index))
        } ?: ""
    }
}
