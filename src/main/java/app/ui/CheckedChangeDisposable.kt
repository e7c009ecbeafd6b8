/*
 * Forwards a CompoundButton's checked-state changes to an RxJava Observer, emitting each new state
 * until disposed; disposal clears the button's listener on the main thread.
 */
package app.ui

import android.widget.CompoundButton
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class CheckedChangeDisposable(
        private val view: CompoundButton,
        private val observer: Observer<in Boolean>
) : MainThreadDisposable(), CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isDisposed) {
            observer.onNext(isChecked)
        }
    }

    override fun onDispose() {
        view.setOnCheckedChangeListener(null)
    }
}
