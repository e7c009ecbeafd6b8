/*
 * Bridges a TextView's editor-action callbacks into an RxJava observer: accepted action ids are
 * emitted and reported as handled, and disposal detaches the listener.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class TextViewEditorActionDisposable(
    private val view: TextView,
    private val observer: Observer<in Int>,
    private val handled: (Int) -> Boolean
) : MainThreadDisposable(), TextView.OnEditorActionListener {

    override fun onDispose() {
        view.setOnEditorActionListener(null)
    }

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return try {
            if (!isDisposed && handled(actionId)) {
                observer.onNext(actionId)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            observer.onError(e)
            dispose()
            false
        }
    }
}
