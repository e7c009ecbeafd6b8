/*
 * Bridges a SearchEditText keyboard-dismiss callback to an Rx observer. It emits Unit on each
 * dismissal until disposed, and it clears the listener when disposed.
 */
package app.ui

import androidx.leanback.widget.SearchEditText
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchDismissDisposable(
    private val view: SearchEditText, private val observer: Observer<in Unit>
) : MainThreadDisposable(), SearchEditText.OnKeyboardDismissListener {
    override fun onKeyboardDismiss() {
        if (!isDisposed) observer.onNext(Unit)
    }

    override fun onDispose() {
        view.setOnKeyboardDismissListener(null)
    }
}
