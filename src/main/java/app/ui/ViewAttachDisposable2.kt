package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits [Unit] when [view] is attached to ([callOnAttach]) or detached from its window. */
internal class ViewAttachDisposable2(
    private val view: View,
    private val callOnAttach: Boolean,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (callOnAttach && !isDisposed) observer.onNext(Unit)
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (!callOnAttach && !isDisposed) observer.onNext(Unit)
    }

    override fun onDispose() {
        view.removeOnAttachStateChangeListener(this)
    }
}
