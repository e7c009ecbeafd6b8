/*
 * Turns SearchView text edits into RxJava items. Once set as the view's query listener, it
 * forwards each changed text until disposed. onDispose then removes the listener on the main
 * thread.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * RxJava Disposable that listens to SearchView query text changes.
 */
internal class SearchViewQueryDisposable2(
    private val searchView: SearchView,
    private val observer: Observer<in CharSequence>
) : MainThreadDisposable(), SearchView.OnQueryTextListener {

    override fun onDispose() {
        searchView.setOnQueryTextListener(null)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (!isDisposed) {
            observer.onNext(newText)
            return true
        }
        // After disposal it returns false, so the SearchView handles the change itself.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Submissions are not emitted; returning false lets SearchView perform its default submit
        // action.
        return false
    }
}
