/*
 * Combines a listener and a disposable. It forwards system UI visibility flags to the observer
 * until disposed, and disposal clears the view's listener.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SystemUiVisibilityDisposable(
    private val view: View,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), View.OnSystemUiVisibilityChangeListener {

    override fun onDispose() {
        view.setOnSystemUiVisibilityChangeListener(null)
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Drops callbacks that arrive after dispose but before the listener is removed.
        if (!isDisposed) {
            observer.onNext(visibility)
        }
    }
}
