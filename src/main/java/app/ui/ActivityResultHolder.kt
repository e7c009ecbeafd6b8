/*
 * Routes one activity result to a TransferResultCallback5. For request code 49374, the message
 * extra is matched against three expected strings, and each match triggers one callback. Every
 * other request code is passed through unchanged. Each expected string and extras key is rebuilt
 * on demand by a private helper that walks a source string through CodeStrategy handlers using two
 * keys computed on that call. The three values sit in mutable properties, so dispatchTo reports
 * whatever they hold at call time.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData

class ActivityResultHolder(var requestCode: Int, var resultCode: Int, var data: Intent?) {
    /**
     * A 49374 result gets no callback at all if it is not RESULT_OK, has no intent, lacks the
     * message extra or carries an unmatched message. Such results are also never forwarded to
     * onActivityResult.
     */
    fun dispatchTo(u: TransferResultCallback5) {
        when (requestCode) {
            49374 -> {
                val intent = data
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val extras = intent.extras
                    val message = if (extras != null) extras.getString(decodeMessageKey()) else null
                    if (message != null) {
                        // Only the candidate whose hash matches is decoded and compared.
                        when (message.hashCode()) {
                            -293802954 -> if (message == KeyedDecoder.decodeTwoKeys("",
                                    (RandomSource2.nextInt() xor 0xffffcf1e.toInt()).toShort(),
                                    (RandomSource2.nextInt() xor 0xffffdc24.toInt()).toShort())) {
                                u.onDismiss()
                            }
                            -1537993012 -> if (message == KeyedDecoder.decodeOneKey("",
                                    (BitMixer.getSeedInt() xor 0xfffffed1.toInt()).toShort())) {
                                val extras1 = intent.extras
                                // A missing or wrongly typed extra falls back to a newly built
                                // TransferToBakongQRCodeData, so onQrCodeGenerated always receives
                                // a non-null value.
                                val serializable = if (extras1 != null) extras1.getSerializable(decodeQrCodeKey()) else null
                                val qrcode = serializable as? TransferToBakongQRCodeData
                                    ?: TransferToBakongQRCodeData()
                                u.onQrCodeGenerated(qrcode)
                            }
                            -1555416703 -> if (message == decodeRetryAction()) {
                                u.onRetry()
                            }
                        }
                    }
                }
            }

            else -> u.onActivityResult(requestCode,
                resultCode,
                data)
        }
    }

    /**
     * Builds the extras key. Each code point c at index pos becomes transform(computeShift(c) -
     * (key1 + pos) - key2), where key1 is seed1 xor 0x3e8f and key2 is seed2 xor 0x1c21, both cut
     * to Short.
     */
    private fun decodeMessageKey(): String {
        val seed1 = SecureRandomSource.nextInt2()
        val key1 = ((16015.inv() and seed1) or (seed1.inv() and 0x3e8f)).toShort()
        val seed2 = SecureRandomSource.nextInt2()
        val key2 = ((seed2 or 0x1c21) and (seed2.inv() or 7201.inv())).toShort()
        val input = ""
        val out = IntArray(input.length)
        var pos = 0
        val cursor = StringCursor(input)
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val hnd = CodeStrategy.forCode(c)
            val shift = hnd.computeShift(c)
            out[pos] = hnd.transform(shift - (key1 + pos) - key2)
            pos++
        }
        return String(out, 0, pos)
    }

    /**
     * Uses the same walk, but the keys are added: each output is transform(key1 + pos + shift +
     * key2). The two masks reduce to seed1 xor -18 and seed2 xor -12084 before the Short cast.
     */
    private fun decodeQrCodeKey(): String {
        val seed1 = RandomSource3.nextInt3()
        val key1 = (((-18).inv() and seed1) or (seed1.inv() and 0x11.inv())).toShort()
        val seed2 = RandomSource3.nextInt3()
        val key2 = (((-12084).inv() and seed2) or (seed2.inv() and 0x2f33.inv())).toShort()
        val input = ""
        val out = IntArray(input.length)
        var pos = 0
        val cursor = StringCursor(input)
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val hnd = CodeStrategy.forCode(c)
            val shift = hnd.computeShift(c)
            out[pos] = hnd.transform(key1 + pos + shift + key2)
            pos++
        }
        return String(out, 0, pos)
    }

    /**
     * Here the per-index offset is (pos * key2) xor key1, added to the shift. key1 and key2 reduce
     * to seed1 xor -18201 and seed2 xor -16876.
     */
    private fun decodeRetryAction(): String {
        val seed1 = SeededRandom.nextInt()
        val key1 = (((-18201).inv() and seed1) or (seed1.inv() and 0x4718.inv())).toShort()
        val seed2 = SeededRandom.nextInt()
        val key2 = (((-16876).inv() and seed2) or (seed2.inv() and 0x41eb.inv())).toShort()
        val input = ""
        val out = IntArray(input.length)
        var pos = 0
        val cursor = StringCursor(input)
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val hnd = CodeStrategy.forCode(c)
            val shift = hnd.computeShift(c)
            val mask = (pos * key2) xor key1.toInt()
            out[pos] = hnd.transform(mask + shift)
            pos++
        }
        return String(out, 0, pos)
    }
}
