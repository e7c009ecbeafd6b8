/*
 * Opens OtpActivity with an OTPBundleData extra, either from a fragment that expects a result or
 * from an activity that expects none.
 */
package app.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData
import kotlin.jvm.internal.DefaultConstructorMarker

class OtpNavigator private constructor() {
    // lets the owning class create its instance
    constructor(marker: DefaultConstructorMarker?) : this()

    fun openOtpFromFragment(fragment: Fragment, bundleData: OTPBundleData) {
        // A fragment that is not attached to a context yields null here, so the method returns
        // without launching anything.
        val context = fragment.context ?: return
        val intent = Intent(context, OtpActivity::class.java)
        // The extra's key is produced at runtime by decodeWithShifts from seeded shift values.
        intent.putExtras(bundleOf(SystemUtils.decodeWithShifts("",
            ((BitMixer.getSeedInt() xor 0xffff9156.toInt()).toShort()),
            ((BitMixer.getSeedInt() xor 0xffffd9f0.toInt()).toShort())
        ) to bundleData))
        // Request code 2000 lets the fragment's result handler recognise the answer from this
        // screen.
        fragment.startActivityForResult(intent, 2000)
    }

    fun openOtpFromActivity(activity: AppCompatActivity, bundleData: OTPBundleData) {
        val intent = Intent(activity, OtpActivity::class.java)
        intent.putExtras(bundleOf(StringDecoder.decryptThird("",
            ((RandomSource.nextInt() xor 0x137).toShort())
        ) to bundleData))
        activity.startActivity(intent)
    }
}
