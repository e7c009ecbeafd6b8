package app.ui

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits [Unit] before each draw of [view]; the draw goes on as [proceedDrawingPass] says. */
internal class PreDrawDisposable(
    private val view: View,
    private val proceedDrawingPass: () -> Boolean,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (!isDisposed) {
            observer.onNext(Unit)
            return try {
                proceedDrawingPass()
            } catch (e: Exception) {
                observer.onError(e)
                dispose()
                true
            }
        }
        return true
    }

    override fun onDispose() {
        view.viewTreeObserver.removeOnPreDrawListener(this)
    }
}
