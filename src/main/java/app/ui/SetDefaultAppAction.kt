/*
 * Receives a purpose text and compares it, ignoring case, with a string resource fetched through a
 * reflected single-int method called on the owner's context. It then updates the owner fragment.
 * The purpose editor always gets the input, a mismatch also clears the reference, and validated
 * records whether the two matched.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class SetDefaultAppAction(
    internal val owner: BakongTransferFragment3
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        val context = owner.requireContext()
        val targetClass = Class.forName(
            StringDecoder.decode("", (MaskSource.value() xor 0x246a).toShort())
        )
        // the method name is decoded from key-shifted code points
        val nameKey = (OffsetSource.value() xor 0x2def).inv().toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift for each position comes from KeyTable.KEYS, cycled by modulo and xored
            // with key plus position; KEYS must not be empty, or the modulo divides by zero.
            val shift = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt() xor (nameKey + nameLength)
            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - shift)
            nameLength++
        }
        // getMethod finds only public methods, inherited ones included, that take a primitive int.
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), Int::class.java)
        val result = try {
            method.isAccessible = true
            // Invoked on the context with the resource id, so the reflected class must be a type
            // that the context is an instance of.
            method.invoke(context, R.string.fast_payment_description_others)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null result never matches, because equals with a null argument returns false.
        val isMatch = input.equals(result as String?, ignoreCase = true)
        owner.getBinding().editorPurpose.setInputText(input)
        // Only a mismatch clears the reference; a match leaves it as it was.
        if (!isMatch) {
            owner.getBaseViewModel().reference.setValue("")
        }
        owner.getBaseViewModel().validated.setValue(isMatch)
    }
}
