/*
 * Exposes a TextView's text as an observable. currentValue supplies the present text, and each
 * subscriber gets its own TextWatcherBridge, which is handed to the observer as its Disposable
 * before it is attached as a text listener.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class TextViewTextObservable(
    private val textView: TextView
) : AbstractValueObservable<CharSequence>() {
    override fun subscribeUpstream(observer: Observer<in CharSequence>) {
        val listener = TextWatcherBridge(
            textView,
            observer
        )
        observer.onSubscribe(listener as Disposable)
        textView.addTextChangedListener(listener)
    }

    override fun currentValue(): CharSequence = textView.text
}
