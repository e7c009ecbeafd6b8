/*
 * Reports a TextView's text changes to an Rx observer as TextChangeEvent3 values. Only
 * onTextChanged emits, and disposing removes the watcher on the main thread.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class TextChangeDisposable(
    private val view: TextView,
    private val observer: Observer<in TextChangeEvent3>,
) : MainThreadDisposable(), TextWatcher {


    override fun afterTextChanged(s: Editable) {
    }

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int,
        count: Int,
    ) {
        // Drops events that arrive after dispose but before the listener has been removed.
        if (!isDisposed) {
            observer.onNext(TextChangeEvent3(view, s, start, before, count))
        }
    }
}
