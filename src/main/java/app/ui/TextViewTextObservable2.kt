/*
 * Emits text change events for a TextView to RxJava observers.
 */
package app.ui

import android.widget.TextView
import io.reactivex.rxjava3.core.Observer

internal class TextViewTextObservable2(
    private val view: TextView,
) : AbstractValueObservable<TextChangeEvent>() {
    override fun subscribeUpstream(observer: Observer<in TextChangeEvent>) {
        val listener = TextViewChangeDisposable(view, observer)
        // The listener is handed to onSubscribe before it is attached, so the observer can dispose
        // it before any event arrives.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    override fun currentValue(): TextChangeEvent {
        // The initial event carries the current text with start, before and count all 0.
        return TextChangeEvent(view, view.text, 0, 0, 0)
    }
}
