/*
 * Emits Unit to an RxJava observer on each global layout pass of a view's tree. Disposal removes
 * the listener on the main thread, and the isDisposed check drops late callbacks.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class GlobalLayoutDisposable(
    private val view: View,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), ViewTreeObserver.OnGlobalLayoutListener {
    override fun onDispose() {
        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    override fun onGlobalLayout() {
        if (!isDisposed) observer.onNext(Unit)
    }
}
