/*
 * Turns a TextView's before-change callbacks into TextChangeEvent items for an Rx observer; the
 * other two TextWatcher callbacks do nothing. Events stop once disposed, and disposal removes the
 * watcher from the view.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class TextViewChangeDisposable(
    private val textView: TextView,
    private val observer: Observer<in TextChangeEvent>
) : MainThreadDisposable(), TextWatcher {

    override fun afterTextChanged(s: Editable) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Guards against callbacks that arrive after dispose but before the watcher is removed.
        if (!isDisposed) {
            val event: TextChangeEvent = TextChangeEvent(
                textView, s, start, count, after
            )
            observer.onNext(event)
        }
    }

    override fun onDispose() {
        textView.removeTextChangedListener(this)
    }
}
