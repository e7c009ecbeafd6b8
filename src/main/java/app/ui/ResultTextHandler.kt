package app.ui

/** Shows a result text followed by a decoded suffix and clears [OtpFragment3]'s second field. */
internal class ResultTextHandler(private val owner: OtpFragment3) : (String?) -> Unit {
    override fun invoke(result: String?) {
        displayResult(result.orEmpty())
    }

    fun displayResult(result: String) {
        val resultView = owner.binding.tvOtpPrefix
        // The suffix is decoded at runtime.
        val offset = (OffsetSource.value() xor -1004).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            codePoints[index] = mapper.toCodePoint(offset + index + mapper.toValue(codePoint))
            index++
        }
        resultView.text = result + String(codePoints, 0, index)
        owner.binding.editOtpNumber.setText("")
    }
}
