/*
 * Clears the transfer fragment's number entry when a Boolean it observes turns false and the view
 * model's input text equals a string built at runtime. On a match it empties the editor field and
 * the view model's input value, then calls updateCanSubmit.
 */
package app.ui

internal class ClearTextLambda(
    private val holder: BakongTransferFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException when invoked with null or a non-Boolean value.
        onBooleanChanged(p1 as Boolean)
    }

    fun onBooleanChanged(value: Boolean) {
        if (!value) {
            val viewModel = BakongTransferFragment.getPresenter(holder) as BakongTransferViewModel4
            val inputText = viewModel.inputText.getValue()
            val expectedText: String = run {
                val seed = RandomSource2.nextInt()
                // (a or b) and (a.inv() or b.inv()) is a xor b, so base is the seed xored with the
                // constant, then cut to 16 bits and sign-extended.
                val base = ((seed or -2792) and (seed.inv() or (-2792).inv())).toShort().toInt()
                val seed2 = RandomSource2.nextInt()
                val step = (seed2 xor 61227).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codeStrategy = CodeStrategy.forCode(ch)
                    val shift = codeStrategy.computeShift(ch)

                    val decodedValue = StringDecoder
                        .decodeTable[index % StringDecoder.decodeTable.size]
                        .toInt()

                    val sum = (index * step) + base

                    // This is decodedValue xor sum.
                    val xorValue =
                        ((decodedValue.inv() and sum) or (sum.inv() and decodedValue))

                    codes[index] = codeStrategy.transform(
                        shift - xorValue
                    )
                    // (i and 1) + (i or 1) always equals i + 1; for i = 2 it gives 0 + 3 = 3.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            // A null input text never equals the built string, so nothing is cleared then.
            if (inputText == expectedText) {
                val binding = BakongTransferFragment.getBinding(holder)
                // updateCanSubmit runs only after both the editor text and the view model's input
                // value are set to "".
                binding.editorTrueMoneyNumber.getEditText().setText("")

                (BakongTransferFragment.getPresenter(holder) as BakongTransferViewModel4)
                    .inputText.setValue("")

                (BakongTransferFragment.getPresenter(holder) as BakongTransferViewModel4).updateCanSubmit()
            }
        }
    }
}
