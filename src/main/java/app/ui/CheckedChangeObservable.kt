/*
 * Exposes a CompoundButton's checked state as an RxJava observable. The current value is read from
 * isChecked, and each subscriber receives a CheckedChangeDisposable that is installed as the
 * view's change listener.
 */
package app.ui

import android.widget.CompoundButton
import io.reactivex.rxjava3.core.Observer

internal class CheckedChangeObservable(private val view: CompoundButton) : AbstractValueObservable<Boolean>() {

    override fun currentValue(): Boolean = view.isChecked

    override fun subscribeUpstream(observer: Observer<in Boolean>) {
        // If the guard returns false, no listener is attached.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener = CheckedChangeDisposable(view, observer)
        // onSubscribe runs before the listener is set, so the observer already holds its
        // disposable when the first change arrives.
        observer.onSubscribe(listener)
        view.setOnCheckedChangeListener(listener)
    }
}
