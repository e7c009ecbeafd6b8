package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits the text of [view] on each change. */
internal class TextWatcherBridge(
    private val view: TextView,
    private val observer: Observer<in CharSequence>
) : MainThreadDisposable(), TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!isDisposed) observer.onNext(s)
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }
}
