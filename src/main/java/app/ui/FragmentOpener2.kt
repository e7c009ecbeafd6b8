/*
 * Handles the result of an OTP step. On a zero return code it builds a ChequeApplyFragment whose
 * arguments carry the view model's name, then passes it to a static method found by reflection,
 * together with the parent fragment manager and the layout_first_login container id. The bundle
 * key, the owning class, both parameter types and the method name are each rebuilt at runtime from
 * code points with CodePointShifter and seeded shorts. Other codes do nothing, and onError only
 * prints the stack trace.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class FragmentOpener2(private val fragment: OtpFragment3) : ResultConsumer {
    override fun handleResponse(errorResponse: ErrorResponse) {
        // Only a zero return code opens the next screen; any other code is dropped here with no
        // feedback.
        if (errorResponse.returnMessage.code == 0) {
            val fragmentManager: FragmentManager = fragment.parentFragmentManager
            val chequeApplyFragment = ChequeApplyFragment()
            val bundle = Bundle()
            val name = fragment.viewModel.name

            // Bundle key: each code point offset is lowered by twice keyShift plus its index; with
            // keyShift 3, the character at index 1 moves down by 7.
            val keyShift = (SeedSource.nextInt() xor -7365).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointCursor("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val shifter = CodePointShifter.of(codePoint)
                keyCodes[keyLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (keyShift + keyShift + keyLength))
                keyLength++
            }
            bundle.putString(String(keyCodes, 0, keyLength), name)
            // The arguments are attached before the fragment is handed to the opening method.
            chequeApplyFragment.arguments = bundle
            val target: Fragment = chequeApplyFragment

            // Class.forName throws ClassNotFoundException if the decoded name matches no class.
            val openerClass = Class.forName(
                StringCipher.shiftDecode("", (RandomSource.nextInt() xor 1735).toShort()),
            )

            // Decode the first parameter type name
            val firstKey = (SaltSource.nextInt() xor -3501).toShort()
            // The first type name subtracts (table entry at index mod table size) xor (index *
            // firstStep + firstKey) from each offset; at index 0 that is the first entry xor
            // firstKey.
            val firstStep = (SaltSource.nextInt() xor -23915).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointCursor("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val shifter = CodePointShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                val tableShift = ShiftTable.shifts[firstLength % ShiftTable.shifts.size]
                val shift = firstLength * firstStep + firstKey
                firstCodes[firstLength] = shifter.fromOffset(offset - (tableShift.toInt() xor shift))
                firstLength++
            }
            val firstType = Class.forName(String(firstCodes, 0, firstLength))

            // Decode the second parameter type name
            val secondKey = (MaskSource.nextInt() xor -19817).toShort()
            // Unlike the first loop this one adds its shift, and the base doubles secondKey; at
            // index 2 it is the entry at 2 mod size xor (2 * secondKey + 2 * secondStep).
            val secondStep = (MaskSource.nextInt() xor -17052).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointCursor("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val shifter = CodePointShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                val tableShift = ShiftTable.shifts[secondLength % ShiftTable.shifts.size]
                val shift = secondKey + secondKey + secondLength * secondStep
                secondCodes[secondLength] = shifter.fromOffset((tableShift.toInt() xor shift) + offset)
                secondLength++
            }
            val secondType = Class.forName(String(secondCodes, 0, secondLength))

            // getDeclaredMethod matches these types exactly, so the last must be the primitive int
            // rather than Integer.
            val parameterTypes = arrayOf<Class<*>?>(firstType, secondType, Int::class.javaPrimitiveType)
            // Arguments follow the same order as the types: fragment manager, the new fragment,
            // then the container id.
            val arguments = arrayOf<Any?>(fragmentManager, target, R.id.layout_first_login)

            // The method name lowers each offset by nameKey plus the index and then by nameOffset;
            // index 4 moves down by nameKey + 4 + nameOffset.
            val nameKey = (SeedSource.nextInt() xor -10246).toShort()
            val nameOffset = (SeedSource.nextInt() xor -12648).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointCursor("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val shifter = CodePointShifter.of(codePoint)
                nameCodes[nameLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (nameKey + nameLength) - nameOffset)
                nameLength++
            }
            // Only methods declared on that class itself are found, not inherited ones; otherwise
            // NoSuchMethodException is thrown.
            val openMethod = openerClass.getDeclaredMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                openMethod.isAccessible = true
                // The null receiver means the method is called as a static one.
                openMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // The reflection wrapper is stripped so callers see the opening method's own
                // exception.
                throw e.cause!!
            }
        }
    }

    override fun onError(error: Throwable?) {
        // A null error is skipped; no error reaches the user.
        error?.printStackTrace()
    }
}
