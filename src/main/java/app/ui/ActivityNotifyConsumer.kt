/*
 * Rx consumer that, on each emitted value, finishes the hosting OtpActivity as cancelled when the
 * fragment is attached to one.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

import io.reactivex.rxjava3.functions.Consumer

internal class ActivityNotifyConsumer<T : Any>(private val host: OtpFragment2) : Consumer<T> {

    override fun accept(it: T) {
        // Each value must be a Boolean, or the cast throws ClassCastException.
        notifyActivity(it as Boolean)
    }

    fun notifyActivity(ok: Boolean) {
        val activity: FragmentActivity? = host.activity
        // as? gives null when the fragment is detached or hosted elsewhere, so nothing is finished
        // then.
        val host = activity as? OtpActivity

        host?.finishCancelled()
    }
}
