/*
 * Progress listener for a quick-login view model: start sets hasLoggedOut, progress shows either a
 * spinner or retry, and finish publishes a VerifyInfo pairing a built label with the input's hash.
 */
package app.ui

class ProgressCallback3(
    private val owner: QuickLoginViewModel,
    private val input: String
) : ProgressListener {

    override fun onStart() {
        owner.hasLoggedOut.value = true
    }

    override fun onProgress(progress: Int) {
        // For example, progress 2 keeps the spinner visible, while 3 hides it and shows retry.
        if (progress >= 3) {
            owner.progressVisible.value = false
            owner.retryVisible.value = true
        } else {
            owner.progressVisible.value = true
        }
    }

    override fun onFinish() {
        val result = owner.result
        val token: String = HashHelper.hash(input)
        // decodes the event label from its encoded literal
        val key = (SeedProvider.seed() xor -29954).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point is shifted back by the key XORed with its position, inside its
            // mapper's index range.
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key.toInt() xor count))
            count++
        }
        // Only the first count codes make up the label.
        result.value = VerifyInfo(String(codes, 0, count), token)
    }
}
