/*
 * Takes a raw cheque amount as a string callback and, unless the input reduces to
 * AppConstants2.EMPTY, cleans it and writes a reformatted value back into the cheque amount field.
 * Several strings are built at run time by the same pattern: each code point of a source goes
 * through GlyphMapper, is shifted by a key derived from a mask value and its index, and is stored
 * in an IntArray that becomes a String. One string filters the raw input and another the
 * deformatted amount. The others name a helper class, its first parameter type and a static
 * method, which is called by reflection with the amount and the field's EditText; its String
 * result is set back with setInputText(..., false).
 */
package app.ui

import android.widget.EditText

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Implements (String) -> Unit so an instance can be passed wherever a string callback is expected;
 * invoke only forwards to submitInput.
 */
internal class AmountInputHandler(private val host: ChequePaymentFragment) : (String) -> Unit {
    override fun invoke(rawInput: String) {
        submitInput(rawInput)
    }

    private fun submitInput(rawAmount: String) {
        // Each key is narrowed with toShort().toInt(), which keeps the low 16 bits and
        // sign-extends them, so keys stay in -32768..32767.
        val rawShift = (CobaltMask.value() xor 0xffffdee5.toInt()).toShort().toInt()
        val rawSeed = CobaltMask.value()
        // The form (s or ~k) and (~s or k) equals the bitwise complement of s xor k, here with k =
        // 4222.
        val rawStep = ((rawSeed or 0xffffef81.toInt()) and (rawSeed.inv() or (-4223).inv())).toShort().toInt()
        // The array is sized by the source's char count, and rawIndex ends as the number of slots
        // filled, which is the length String(rawCodes, 0, rawIndex) uses.
        val rawCodes = IntArray("".length)
        val rawReader = CodePointReader("")
        var rawIndex = 0
        while (rawReader.hasNext()) {
            val codePoint = rawReader.next()
            val mapper = GlyphMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val mixed = rawIndex * rawStep xor rawShift
            // (a and b) + (a or b) equals a + b; for example mixed 5 and code 3 give 1 + 7 = 8.
            rawCodes[rawIndex] = mapper.fromCode((mixed and code) + (mixed or code))
            rawIndex++
        }
        val rawFilter = String(rawCodes, 0, rawIndex)
        // The comparison is case-sensitive and uses the trimmed input with every occurrence of
        // rawFilter removed; on a match nothing is written back to the field.
        if (!AppConstants2.EMPTY.equals(rawAmount.trim().replace(rawFilter, ""), ignoreCase = false)) {
            // deFormatAmount receives the untrimmed input, and its result is trimmed afterwards.
            val trimmedAmount = AmountFormatter.deFormatAmount(rawAmount).trim()
            val uiShift = (CobaltMask.value() xor 0xffff910c.toInt()).toShort().toInt()
            val uiSeed = CobaltMask.value()
            val uiStep = (((-28526).inv() and uiSeed) or (uiSeed.inv() and 0x6f6d.inv())).toShort().toInt()
            val uiCodes = IntArray("".length)
            val uiReader = CodePointReader("")
            var uiIndex = 0
            while (uiReader.hasNext()) {
                val codePoint = uiReader.next()
                val mapper = GlyphMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val mixed = uiIndex * uiStep
                // (m or s) and (~m or ~s) is m xor s; for example 6 and 3 give 7 and ~2, so 5 is
                // subtracted.
                uiCodes[uiIndex] = mapper.fromCode(code - ((mixed or uiShift) and (mixed.inv() or uiShift.inv())))
                uiIndex++
            }
            val uiAmount = trimmedAmount.replace(String(uiCodes, 0, uiIndex), "")
            val inputField: EditText = host.binding.layoutChequeAmount.editText

            // The amount helper is looked up and invoked reflectively.
            val ivorySeed = IvoryMask.value()
            // This expression equals ivorySeed xor 12939, narrowed to 16 bits.
            val classShift = ((12939.inv() and ivorySeed) or (ivorySeed.inv() and 0x328b)).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = GlyphMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                // (x and x) + (x or x) + x is 3 * x, so each code gains three times classShift
                // plus its index.
                val mixed = (classShift and classShift) + (classShift or classShift) + classShift
                classCodes[classIndex] = mapper.fromCode(mixed + classIndex + code)
                classIndex++
            }
            // An unresolvable name makes Class.forName throw ClassNotFoundException, which is not
            // caught here.
            val helperClass = Class.forName(String(classCodes, 0, classIndex))
            val paramTypes = arrayOfNulls<Class<*>>(2)
            val jadeSeed = JadeMask.value()
            val paramShift = ((jadeSeed or 0x11) and (jadeSeed.inv() or 17.inv())).toShort().toInt()
            val paramCodes = IntArray("".length)
            val paramReader = CodePointReader("")
            var paramIndex = 0
            while (paramReader.hasNext()) {
                val codePoint = paramReader.next()
                val mapper = GlyphMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                // Keys cycle through StringTable.KEYS by index; with four keys, index 5 uses
                // KEYS[1].
                val tableKey = StringTable.KEYS[paramIndex % StringTable.KEYS.size].toInt()
                val offset = paramShift + paramIndex
                paramCodes[paramIndex] = mapper.fromCode(code - ((tableKey or offset) and (tableKey.inv() or offset.inv())))
                paramIndex++
            }
            paramTypes[0] = Class.forName(String(paramCodes, 0, paramIndex))
            paramTypes[1] = Class.forName(StringTable.decode("", (OnyxMask.value() xor 0xffff93e2.toInt()).toShort()))
            val args = arrayOf<Any?>(uiAmount, inputField)
            val onyxSeed = OnyxMask.value()
            val methodShift = (((-14151).inv() and onyxSeed) or (onyxSeed.inv() and 0x3746.inv())).toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodIndex = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = GlyphMapper.of(codePoint)
                methodCodes[methodIndex] = mapper.fromCode(mapper.toCode(codePoint) - (methodShift + methodIndex))
                methodIndex++
            }
            // getDeclaredMethod searches only helperClass itself and throws NoSuchMethodException
            // when no method matches both parameter types.
            val declaredMethod: Method = helperClass.getDeclaredMethod(String(methodCodes, 0, methodIndex), *paramTypes)
            val result: Any?
            try {
                declaredMethod.isAccessible = true
                // The null receiver means the target has to be static; setting isAccessible first
                // lets a non-public method be called.
                result = declaredMethod.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the helper's own exception to the caller; the !! throws
                // NullPointerException if no cause is attached.
                throw e.cause!!
            }
            // The cast accepts a null result, which is passed on to setInputText unchanged.
            val cleanedForBackend = result as String?
            host.binding.layoutChequeAmount.setInputText(cleanedForBackend, false)
        }
    }
}
