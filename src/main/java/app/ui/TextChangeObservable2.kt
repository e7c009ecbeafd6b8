/*
 * Emits text-change events for a TextView; each subscriber gets its own listener, which serves as
 * the observer's disposable and is then attached to the view.
 */
package app.ui

import android.widget.TextView

import io.reactivex.rxjava3.core.Observer

internal class TextChangeObservable2(private val textView: TextView) : AbstractValueObservable<TextChangeEvent3>() {

    override fun subscribeUpstream(observer: Observer<in TextChangeEvent3>) {
        val listener = TextChangeDisposable(textView, observer)
        observer.onSubscribe(listener)
        textView.addTextChangedListener(listener)
    }

    override fun currentValue(): TextChangeEvent3 {
        val text = textView.text
        // The current value reports the whole text with zero start and counts.
        return TextChangeEvent3(textView, text, 0, 0, 0)
    }
}
