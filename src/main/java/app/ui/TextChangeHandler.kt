/*
 * Handles each new amount string from a TransferFragment5 editor. It stores the string in the
 * account view model, then either rewrites the editor text or hands the text to filterAmount. The
 * rewrite happens only when the selected currency is not valid and the text contains the marker.
 */
package app.ui

internal class TextChangeHandler(private val owner: TransferFragment5) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.accountViewModel?.amount?.set(p1)

        // A missing view model or currency falls back to an empty code before the lookup.
        val currencyCode = owner.transferViewModel?.selectedCurrency?.get() ?: ""
        val isValidCurrency = ConstantsHolder.DEFAULT.findByName(currencyCode).isValid

        val containsMarker = owner.binding.amountEditor.editText.text.toString()
            .contains(StringCipher.decode("\u000C", (CipherSalt.value() xor 0x1f59).toShort()))

        if (!isValidCurrency && containsMarker) {
            val str = owner.binding.amountEditor.editText.text.toString()

            // Decodes the split pattern
            val key = (CipherMask.value() xor 0x64fe).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                decoded[index] = codec.encode(key + key + index + codec.decode(codePoint))
                index++
            }
            val str1 = String(decoded, 0, index)

            // Only the first piece before the split pattern is kept. It is parsed as a Double, so
            // a piece like 12 is written back as 12.0.
            val tempArray = Regex(str1).split(str, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

            val len = tempArray[0].toDouble()

            owner.binding.amountEditor.editText.setText(len.toString())
            // Moves the caret to the end of the rewritten text, using 0 when the text is null.
            owner.binding.amountEditor.editText.setSelection(owner.binding.amountEditor.editText.text?.length ?: 0)
        } else {
            owner.accountViewModel?.filterAmount(owner.binding.amountEditor.editText.text.toString())
        }
    }
}
