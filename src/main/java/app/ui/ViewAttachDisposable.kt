/*
 * Reports the view's window attach and detach transitions to the observer, wrapping the view in
 * ViewWrapper2 on attach and ViewWrapper on detach. Nothing is emitted after disposal.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewAttachDisposable(
    private val view: View,
    private val observer: Observer<in ViewKeyBase>
) : MainThreadDisposable(), View.OnAttachStateChangeListener {
    override fun onDispose() {
        // Disposal unregisters this listener, so the view stops calling back into it.
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(attaching: View) {
        if (!isDisposed) {
            observer.onNext(ViewWrapper2(view))
        }
    }

    override fun onViewDetachedFromWindow(attaching: View) {
        if (!isDisposed) {
            observer.onNext(ViewWrapper(view))
        }
    }
}
