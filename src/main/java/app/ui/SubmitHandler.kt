/*
 * Handles submitted text as a (String) -> Unit callback that reformats it into the fragment's
 * transfer-amount editor. Nothing happens unless the filtered, trimmed input differs from
 * AppConstants2.EMPTY. Otherwise the input is cleaned, and a class name, two parameter types and a
 * method name are resolved at runtime. The method is then invoked statically with the cleaned text
 * and the amount field's EditText. Its String result is written back through the binding, which is
 * read and null-checked both before and after the call.
 */
package app.ui

import android.widget.EditText
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Intrinsics

internal class SubmitHandler(
    private val fragment: BakongQrCodeFragment
) : (String) -> Unit {
    /**
     * Forwarding lets the handler be passed anywhere a (String) -> Unit is expected.
     */
    override fun invoke(input: String) {
        handleInput(input)
    }

    fun handleInput(input: String) {
        if (AppConstants2.EMPTY != input.trim().replace(KeyTable.decode("", (KeyOffset.value() xor 0x8286).toShort()), "")) {
            val cleaned = SystemUtils.removePrefix(input)
            val sanitizer = TextDecoder.decodeWithKey("", (KeyMask.value() xor 0x50c0).toShort())
            val cleanedInput = cleaned.trim().replace(sanitizer, "")
            val binding = fragment.binding
            val bindingName = KeyTable.unscramble("", (KeyBase.value() xor 0x4171).toShort())
            // A null binding throws the uninitialized-property exception named by bindingName, so
            // the !! below never sees null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            val text: EditText = binding!!.editorTransferAmount.getEditText()

            val classKey = (KeyMask.value() xor 0x4208).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted by twice the key plus its index; with key k, the
                // character at index 3 moves by 2k + 3.
                classCodes[classIndex] = codec.fromCode(classKey + classKey + classIndex + codec.toCode(codePoint))
                classIndex++
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve.
            val targetClass = Class.forName(String(classCodes, 0, classIndex))

            val firstParamType = Class.forName(
                StringCipher.decode("", (KeyBase.value() xor 0x648d).toShort(), (KeyBase.value() xor 0x7a3f).toShort())
            )

            val typeKey = (KeyShift.value() xor 0x708a).toShort().toInt()
            val typeStep = (KeyShift.value() xor 0x2369).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The modulo cycles through KeyTable.keys, so a name longer than the table reuses
                // keys from the start.
                val tableKey = KeyTable.keys[typeIndex % KeyTable.keys.size].toInt()
                val mixed = typeKey + typeKey + typeIndex * typeStep
                // The shift is (2·typeKey + index·typeStep) XOR the table key, so it changes for
                // every index.
                typeCodes[typeIndex] = codec.fromCode((mixed xor tableKey) + codec.toCode(codePoint))
                typeIndex++
            }
            val secondParamType = Class.forName(String(typeCodes, 0, typeIndex))

            // Formatting is delegated to a method resolved by reflection
            val method = targetClass.getDeclaredMethod(
                StringMask.decode("", (KeyShift.value() xor 0x50f7).toShort(), (KeyShift.value() xor 0x0cc2).toShort()),
                firstParamType,
                secondParamType
            )
            val formatted =
                try {
                    method.isAccessible = true
                    // The null receiver only works for a static method; isAccessible lets a
                    // non-public one be called.
                    method.invoke(null, cleanedInput, text)
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the method's own exception instead of the reflective
                    // wrapper.
                    throw e.cause!!
                }

            // A non-String result throws ClassCastException; a null result passes through as null.
            val qrCode = formatted as String?
            val currentBinding = fragment.binding
            // The binding is fetched from the fragment again after the reflective call and checked
            // before writing.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName)
            }
            currentBinding!!.editorTransferAmount.updateText(qrCode, false)
        }

    }
}
