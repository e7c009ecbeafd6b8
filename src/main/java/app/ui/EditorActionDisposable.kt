/*
 * Turns a TextView's editor actions into an RxJava stream. Each action is wrapped in an
 * EditorActionEvent, and the stream emits only the events that the handled predicate accepts.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Clears the view's editor action listener when disposed.
 */
internal class EditorActionDisposable(
    private val textView: TextView,
    private val observer: Observer<in EditorActionEvent>,
    private val handled: (EditorActionEvent) -> kotlin.Boolean
) : MainThreadDisposable(), TextView.OnEditorActionListener {

    override fun onDispose() {
        textView.setOnEditorActionListener(null)
    }

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): kotlin.Boolean {
        val mm = EditorActionEvent(textView, actionId, event)
        try {
            // After disposal, no event is emitted and false is returned, so the view does its own
            // default handling.
            if (!isDisposed) {
                if (handled(mm)) {
                    observer.onNext(mm)
                    return true
                }
            }
        } catch (e: Exception) {
            // If the predicate throws, the stream ends with that error. Disposing also runs
            // onDispose on the main thread, which removes this listener from the view.
            observer.onError(e)
            dispose()
        }
        return false
    }
}
