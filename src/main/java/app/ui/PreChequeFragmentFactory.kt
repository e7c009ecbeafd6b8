/*
 * Builds a record list fragment whose arguments bundle holds the given accounts and one extra
 * string, with both keys and the string decoded at runtime from key values.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object PreChequeFragmentFactory {

    fun createWithAccounts(accounts: List<PreChequePaymentInfoResponse.Account>): RecordListFragment {
        val f = RecordListFragment()

        val zetaSeed = ZetaKey.value()
        // Each key comes from a key value mixed with a constant and cut to 16 bits by toShort, so
        // changing a constant changes the bundle key.
        val argsKey = TextScrambler.decode(
            "",
            ((10641 and zetaSeed) or (zetaSeed.inv() and 0x2991.inv())).toShort()
        )
        val alphaFirst = (AlphaKey.value() xor 0x29d8).toShort()
        val alphaSeed = AlphaKey.value()
        val extraKey = StringShuffler.decode(
            "",
            alphaFirst,
            ((15503.inv() and alphaSeed) or (alphaSeed.inv() and 0x3c8f)).toShort()
        )

        // Decode the value stored under the second key
        val zetaFirst = (ZetaKey.value() xor 0xffffe85f.toInt()).toShort()
        val zetaSecondSeed = ZetaKey.value()
        val zetaSecond = ((zetaSecondSeed or 0xffff834a.toInt()) and (zetaSecondSeed.inv() or 31925)).toShort()
        // The buffer has one slot per character of the source text; valueLength counts the slots
        // written, and only that prefix becomes the string.
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // The per-position mask is the index times zetaSecond, XORed with zetaFirst; for
            // example, index 3 with zetaSecond 2 gives 6 before the XOR.
            val stepped = valueLength * zetaSecond
            val mixed = (zetaFirst.toInt().inv() and stepped) or (stepped.inv() and zetaFirst.toInt())
            // The expression (a and b) + (a or b) equals a + b, so each decoded code point is
            // raised by the mask.
            valueCodes[valueLength] = codec.encode((mixed and decoded) + (mixed or decoded))
            valueLength++
        }
        val extraValue = String(valueCodes, 0, valueLength)

        // bundleOf stores the list under argsKey and the string under extraKey; if the two keys
        // came out equal, the later pair would replace the list.
        f.arguments = bundleOf(argsKey to accounts, extraKey to extraValue)

        return f
    }
}
