/*
 * Carries one OTP step's parameters as a Serializable bundle: send type, feature, prefix, user
 * error count, and old and new email. The companion exposes named string constants, each decoded
 * from a seed XORed with a fixed mask and narrowed to Short.
 */
package kh.com.ucb.ebank.mobilebanking.otp.data

import app.ui.RandomSource
import app.ui.RandomSource2
import app.ui.RandomSource3
import app.ui.ResourceUtils
import app.ui.SeedGenerator
import app.ui.SeedHolder
import app.ui.StorageLocator
import app.ui.StringDecoder

import java.io.Serializable

class OTPBundleData (
    val sentType: String = "",
    val feature: String = "",
    val prefix: String = "",
    val userErrorTime: Int = -1,
    val oldEmail: String = "",
    val newEmail: String = ""
) : Serializable  {

    companion object {
        // Each value is decoded once, when the class is loaded
        @JvmField
        val OTP_SENT_TYPE_SMS = StorageLocator.decodeMethodName("", (RandomSource.seed() xor 0x32d3).inv().toShort())
        @JvmField
        val OTP_SENT_TYPE_EMAIL = ResourceUtils.decodeString("", (RandomSource2.seed() xor 0x57d1).toShort())
        @JvmField
        val OTP_FEATURE_SIMPLE_CODE_TRADE = StringDecoder.decryptSecond("", (RandomSource3.seed() xor 0x34c8).toShort())
        @JvmField
        val OTP_FEATURE_EMAIL_CHANGE = StringDecoder.decryptFirst("", (SeedGenerator.seed() xor -0x3ed6).toShort())
        @JvmField
        val OTP_DATA_KEY = StorageLocator.decodeText("", (SeedHolder.seed() xor 0x3a42).toShort())
    }

}
