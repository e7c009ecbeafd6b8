/*
 * Builds a LiveData that holds the input string with a computed suffix appended.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object StringToLiveData : (String) -> LiveData<String> {

    override fun invoke(requestCode: String): LiveData<String> {
        return MutableLiveData(requestCode.transform())
    }

    /**
     * Appends the suffix after the receiver's own text.
     */
    private fun String.transform(): String {
        val builder = StringBuilder().append(this)
        val seed = CipherSeed.value()
        // The key comes from CipherSeed.value() through bit masking and is narrowed to a Short.
        val key = ((seed or -0x787) and (seed.inv() or 1926)).toShort()
        // Decodes the obfuscated suffix one code point at a time
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val charTransform = CharTransform.forCodePoint(codePoint)
            // Each code point is shifted by the key plus its position and then mapped back through
            // CharTransform.
            decoded[count] = charTransform.fromOffset(key + count + charTransform.toOffset(codePoint))
            count++
        }
        // Only the first count entries are used, so the text is cut at the number of code points
        // read.
        return builder.append(String(decoded, 0, count)).toString()
    }

}
