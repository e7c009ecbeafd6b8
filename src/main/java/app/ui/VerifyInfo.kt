/*
 * Pairs a verification type string with its data. The companion supplies a PIN factory and three
 * type constants built when it is initialized.
 */
package app.ui

class VerifyInfo(var type : String, var data : String ) {

    /**
     * Any non-empty data counts as success, so an empty PIN gives false.
     */
    val isSuccessful: Boolean
        get() = data.isNotEmpty()



    companion object {
        // A PIN is always tagged with VERIFY_TYPE_ENCRYPT, never with the pattern or fingerprint
        // types.
        @JvmStatic
        fun createPinVerifyInfo(pin: String): VerifyInfo = VerifyInfo(VERIFY_TYPE_ENCRYPT, pin)

        // Each character read becomes a code point shifted by its index and by two values computed
        // before the loop; the loop ends when the reader has no more input.
        @JvmField
        val VERIFY_TYPE_PATTERN_LOCK: String = run {
            val base = (Tq.Tz() xor 0x434c).toShort()
            val seed = Tq.Tz()
            val offset = ((seed or 0x51ad) and (seed.inv() or 20909.inv())).toShort()
            val chars = IntArray("".length)
            val reader = hg("")
            var i = 0
            while (reader.pHm()) {
                val code = reader.gHm()
                val letter = kL.zz(code)
                chars[i] = letter.xhm(letter.phm(code) - (base + i) - offset)
                i++
            }
            String(chars, 0, i)
        }

        @JvmField
        val VERIFY_TYPE_FINGERPRINT: String = run {
            val base = (gx.Tz() xor 0xffffb6d8.toInt()).toShort()
            val offset = (gx.Tz() xor 0xffffb81a.toInt()).toShort()
            val chars = IntArray("".length)
            val reader = hg("")
            var i = 0
            while (reader.pHm()) {
                val code = reader.gHm()
                val letter = kL.zz(code)
                chars[i] = letter.xhm(letter.phm(code) - (base + i) + offset)
                i++
            }
            String(chars, 0, i)
        }

        @JvmField
        val VERIFY_TYPE_ENCRYPT: String = run {
            val seed = Kq.Tz()
            Yui.pz("", ((seed or 0x6596) and (seed.inv() or 26006.inv())).toShort())
        }
    }
}
