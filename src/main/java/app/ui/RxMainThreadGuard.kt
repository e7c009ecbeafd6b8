/*
 * Checks that the caller is on the main looper. Off it, the observer is subscribed with an empty
 * Disposable and errored with an IllegalStateException naming the current thread, and false is
 * returned.
 */
package app.ui

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

fun checkMainThread(observer: Observer<*>): Boolean = RxMainThreadGuard.checkMainThread(observer)

@JvmName("checkMainThreadOf")
fun Observer<*>.checkMainThread(): Boolean = RxMainThreadGuard.checkMainThread(this)

object RxMainThreadGuard {

    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.empty())
            observer.onError(IllegalStateException(TextDecoder.decodeClassName("", (BetaKey.value() xor 0xea2).toShort()) + Thread.currentThread().name))

            return false
        }
        return true
    }
}
