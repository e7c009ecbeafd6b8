/*
 * Reacts to a confirm click by reading five text fields from the fragment binding and trimming
 * each one. It strips a derived string from the third field, then passes all five values with a
 * FirstLoginHandler to the CountryCodeViewModel's submitTransfer.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class ConfirmClickConsumer<T : Any>(private val owner: PasswordFragment) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val viewModel = owner.viewModel as CountryCodeViewModel
        val firstField = owner.binding
        val firstValue = firstField.firstField.text.toString().trim()
        val secondField = owner.binding
        val secondValue = secondField.secondField.text.toString().trim()
        val thirdField = owner.binding
        val thirdText = thirdField.thirdField.text.toString()
        // Decodes the text that is stripped from the third input.
        val base = (DeltaKey.value() xor 0x1164).toShort()
        val step = (DeltaKey.value() xor 0x73cb).toShort()
        // There is one slot per char of the literal, but index counts code points, so only the
        // first index slots are filled and used.
        val codes = IntArray("?".length)
        val cursor = CodePointCursor("?")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val shift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.size]
            // Each code point's index is offset by a ShiftTable entry, chosen cyclically by
            // position and xored with index*step+base.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (shift.toInt() xor (index * step + base)))
            index++
        }
        val sample = String(codes, 0, index)
        val replace = thirdText.replace(sample, "")
        val thirdValue = replace.trim()
        val fourthField = owner.binding
        val fourthValue = fourthField.fourthField.text.toString().trim()
        val fifthField = owner.binding
        val fifthValue = fifthField.fifthField.text.toString().trim()
        viewModel.submitTransfer(firstValue, secondValue, thirdValue, fourthValue, fifthValue, FirstLoginHandler(owner))
    }
}
