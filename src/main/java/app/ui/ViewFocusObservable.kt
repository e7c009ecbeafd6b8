/*
 * Observable of a view's focus state that installs a focus listener per subscriber and reports
 * hasFocus as its current value.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observer

internal class ViewFocusObservable(private val view: View) : AbstractValueObservable<Boolean>() {

    override fun subscribeUpstream(observer: Observer<in Boolean>) {
        // No main-thread check is made here. The listener is passed to onSubscribe before it is
        // installed, replacing any existing focus listener.
        val listener = FocusChangeDisposable(view, observer)
        observer.onSubscribe(listener)
        view.onFocusChangeListener = listener
    }

    override fun currentValue() = view.hasFocus()
}
