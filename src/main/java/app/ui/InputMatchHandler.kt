/*
 * Handles text typed into the purpose field. It builds a class name and a method name from code
 * points, calls that method reflectively on the fragment's context with a string resource id, and
 * compares the input to the returned value without regard to case. The result updates the editor
 * text and the view model's reference and validated state.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class InputMatchHandler(
    internal val fragment: BakongTransferFragment2
) : (String) -> Unit {

    override fun invoke(input: String) {
        checkInput(input)
    }

    fun checkInput(input: String) {
        val ctx = fragment.requireContext()

        // decode the name of the class that provides the text lookup
        val classKey = (PrimaryKeySource.value() xor 0x2e3a).toShort()
        val classShift = (PrimaryKeySource.value() xor 0x200).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val code = classReader.next()
            val codec = CharCodec.forCode(code)
            // Each code point has its key plus its index subtracted and the shift subtracted as
            // well, so the same character at different positions decodes differently.
            classCodes[classLength] = codec.fromValue(codec.toValue(code) - (classKey + classLength) - classShift)
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))

        // decode the name of the lookup method
        val methodKey = (SecondaryKeySource.value() xor 0xffff905c.toInt()).toShort()
        val methodShift = (SecondaryKeySource.value() xor -1457).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val code = methodReader.next()
            val codec = CharCodec.forCode(code)
            methodCodes[methodLength] = codec.fromValue(codec.toValue(code) - (methodKey + methodLength) + methodShift)
            methodLength++
        }
        // The method is looked up by name with a single Int parameter.
        val method = contextClass.getMethod(String(methodCodes, 0, methodLength), Int::class.java)

        val getString = try {
            method.isAccessible = true
            method.invoke(ctx, R.string.fast_payment_description_others)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so that the method's own exception reaches the
            // caller.
            throw e.cause!!
        }
        // A null result counts as a mismatch.
        val isEqual = input.equals(getString as String?, ignoreCase = true)

        // The editor text is set whether or not the input matches.
        fragment.binding.editorPurpose.setInputText(input)

        // A mismatch clears the reference before validated is set to false.
        if (!isEqual) {
            (fragment.viewModel as BakongTransferViewModel6).reference.setValue("")
        }

        (fragment.viewModel as BakongTransferViewModel6).validated.setValue(isEqual)
    }
}
