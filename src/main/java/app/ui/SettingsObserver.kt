/*
 * Receives a Boolean from an Rx stream and, when it is true, starts an activity from the
 * FingerprintDialog using an action intent chosen by API level. False values, errors and
 * completion do nothing.
 */
package app.ui

import android.content.Intent
import android.os.Build
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class SettingsObserver(private val activity: FingerprintDialog) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        // An item that is not a Boolean throws ClassCastException here.
        openSettings(t as Boolean)
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    fun openSettings(isSetFingerPrint: Boolean) {
        if (isSetFingerPrint) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.startActivity(Intent(""))

            } else {
                val i3 = Intent("")
                activity.startActivity(i3)
            }
        }
    }
}
