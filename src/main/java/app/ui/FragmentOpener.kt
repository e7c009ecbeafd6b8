/*
 * When a Bakong receive result reports success, this builds a TransferResultFragment. Its
 * arguments carry the receive branch, branch name, reference number and success flag under keys
 * decoded at run time. It then shows the fragment in R.id.common_layout through a static helper
 * found by reflection. A failed result changes nothing.
 */
package app.ui

import android.os.Bundle

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R

internal class FragmentOpener(
    private val owner: DetailFragment
) : Function1<BakongReceiveResult, Unit> {
    override fun invoke(p1: BakongReceiveResult) {
        // Only applySuccess true leads anywhere. False leaves the current screen as it is.
        if (p1.applySuccess) {
            val fm = owner.parentFragmentManager
            val reportFragment = TransferResultFragment()
            val bundle = Bundle()
            bundle.putString(
                KeyCipher.decode(
                    "",
                    (KeyBase.current() xor 0xffffff59.toInt()).toShort(),
                    (KeyBase.current() xor 0xffff9e95.toInt()).toShort()
                ),
                p1.receiveBranch
            )
            bundle.putString(
                run {
                    // This key is built by raising each character code by (shift + index) and then
                    // subtracting offset, one code per input character.
                    val shift = (KeyTweak.current() xor 0x3ae1).toShort()
                    val offset = (KeyTweak.current() xor 0xf99).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val shifter = CharShifter.forChar(ch)
                        codes[index] = shifter.fromCode(shifter.toCode(ch) + (shift + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                },
                p1.receiveBranchName
            )
            bundle.putString(
                NameCipher.decode("", (KeyBias.current() xor 0x4d38).toShort()),
                p1.referenceNo
            )
            bundle.putBoolean(
                run {
                    // This follows the same per-character pattern, but subtracts the CipherTable
                    // key at index modulo the table size xor (shift + index). The table therefore
                    // repeats for longer inputs.
                    val shift = (KeyShift.current() xor 0x2e95).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val shifter = CharShifter.forChar(ch)
                        val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size]
                        codes[index] = shifter.fromCode(shifter.toCode(ch) - (tableKey.toInt() xor (shift + index)))
                        index++
                    }
                    String(codes, 0, index)
                },
                p1.applySuccess
            )
            // The arguments are attached before the helper is called, so they are already in place
            // when the fragment is shown.
            reportFragment.arguments = bundle
            // Static helper resolved by reflection, called with the manager, the fragment and its container.
            val hostClass = Class.forName(CipherTable.unscramble("", (KeyMask.current() xor 0x7cf5).toShort()))
            // The parameter types must match the helper's signature exactly for getDeclaredMethod
            // to find it. They are two classes resolved by name, plus primitive int for the
            // container id passed later.
            val parameterTypes = arrayOf(
                Class.forName(CipherTable.decipher("", (KeyBase.current() xor 0xffffd824.toInt()).toShort())),
                Class.forName(run {
                    val key = (KeySpread.current() xor 0xffffe724.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val shifter = CharShifter.forChar(ch)
                        // Each character code is lowered by index xor key.
                        codes[index] = shifter.fromCode(shifter.toCode(ch) - (index xor key.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }),
                Int::class.javaPrimitiveType
            )
            val method = hostClass.getDeclaredMethod(
                WordCipher.unmask("", (KeyBase.current() xor 0xffffd95b.toInt()).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                // The null receiver requires a static helper. Arguments are passed in the order
                // manager, fragment, then container id.
                method.invoke(
                    null,
                    fm,
                    reportFragment,
                    R.id.common_layout
                )
            } catch (e: InvocationTargetException) {
                // This unwraps the exception so callers see the helper's own exception. It assumes
                // a cause exists.
                throw e.cause!!
            }
        }
    }
}
