/*
 * Emits TextEditable values for a TextView: currentValue pairs the view with its editable text,
 * and each subscriber gets a TextWatcherDisposable that serves as its disposable and as the view's
 * text listener.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observer

/**
 * An observable of "text changed" events on a [TextView].
 */
internal class TextChangeObservable(
    private val view: TextView,
) : AbstractValueObservable<TextEditable>() {

    override fun currentValue(): TextEditable {
        val textView = view
        return TextEditable(textView, textView.editableText)
    }

    override fun subscribeUpstream(observer: Observer<in TextEditable>) {
        val watcher = TextWatcherDisposable(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }
}
