/*
 * Handles a consent broadcast for the OTP screen: when the action matches, it reads a Status from
 * the extras and, on success, launches the enclosed consent Intent through the host fragment's
 * result launcher.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class ResolutionReceiver(private val host: OtpFragment3) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent yields a null action here.
        val action = intent?.action
        // The key expression is actionSeed xor 0x3cf4, truncated to a Short.
        val actionSeed = EpsilonSeed.value()
        if (DeltaCipher.decode(
                "",
                ((15604.inv() and actionSeed) or (actionSeed.inv() and 0x3cf4)).toShort()
            ) == action
        ) {
            val extras = intent!!.extras
            // The status entry is cast to a non-null Status, so missing extras or a missing entry
            // throw here instead of being skipped.
            val status: Status =
                extras?.get(
                    run {
                        val key = (AlphaSeed.value() xor 0xffffb178.toInt()).toShort()
                        val source = ""
                        val chars = IntArray(source.length)
                        val reader = CodePointReader(source)
                        var index = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is shifted down by three times the key plus its
                            // position.
                            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
                            index++
                        }
                        String(chars, 0, index)
                    }
                ) as Status
            // Only a successful status is acted on; every other status code is silently ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent: Intent? =
                        extras!!.getParcelable(
                            run {
                                val seed = EtaSeed.value()
                                // This expression is the bitwise complement of seed xor 0x626c,
                                // truncated to a Short.
                                val key = (((-25197).inv() and seed) or (seed.inv() and 0x626c.inv())).toShort()
                                val source = ""
                                val chars = IntArray(source.length)
                                val reader = CodePointReader(source)
                                var index = 0
                                while (reader.hasMore()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    // Here the shift is the key XOR-ed with the position, not
                                    // added to it.
                                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                                    index++
                                }
                                String(chars, 0, index)
                            }
                        )
                    if (consentIntent != null) {
                        // A launch failure is printed and swallowed, so the receiver always
                        // returns normally.
                        try {
                            host.activityResultLauncher.launch(consentIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
