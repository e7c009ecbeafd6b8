/*
 * Forwards each SearchView query text change to an RxJava observer until disposed, and removes
 * itself as the listener on disposal.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryObservable2(
    private val searchView: SearchView,
    private val observer: Observer<in CharSequence>
) :
    MainThreadDisposable(), SearchView.OnQueryTextListener {

    override fun onDispose() {
        searchView.setOnQueryTextListener(null)
    }

    /**
     * Returning false leaves submit handling to SearchView's default behaviour.
     */
    override fun onQueryTextSubmit(query: String) = false

    override fun onQueryTextChange(newText: String): Boolean {
        if (!isDisposed()) {
            observer.onNext(newText)
            // true marks the change as handled; after disposal, false is returned and nothing is
            // emitted.
            return true
        }
        return false
    }
}
