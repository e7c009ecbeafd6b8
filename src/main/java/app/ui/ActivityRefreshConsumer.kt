/*
 * Casts each received result to Boolean, then calls finishOk on the fragment's activity if it is
 * an OtpActivity; the Boolean's value is never read.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer

private class ActivityRefreshConsumer<T : Any>(private val otpFragment2: OtpFragment2) : Consumer<T> {
    override fun accept(result: T) {
        refreshActivity(result as Boolean)
    }

    fun refreshActivity(result: Boolean) {
        val activity: FragmentActivity? = otpFragment2.activity
        (activity as? OtpActivity)?.finishOk()
    }
}
