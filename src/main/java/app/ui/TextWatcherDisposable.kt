package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits a [TextEditable] after each text change of [view]. */
internal class TextWatcherDisposable(
    private val view: TextView,
    private val observer: Observer<in TextEditable>
) : MainThreadDisposable(), TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        observer.onNext(TextEditable(view, s))
    }

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }
}
