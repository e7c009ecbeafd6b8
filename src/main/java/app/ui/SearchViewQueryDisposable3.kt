/*
 * Turns SearchView query callbacks into SearchQueryEvent values for an Observer until it is
 * disposed. Submits are flagged true and typing is flagged false.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Disposable that detaches the OnQueryTextListener from the SearchView.
 * It forwards query-change and submit events to the Observer.
 */
internal class SearchViewQueryDisposable3(
    private val view: SearchView,
    private val observer: Observer<in SearchQueryEvent>,
) : MainThreadDisposable(), SearchView.OnQueryTextListener {
    /**
     * MainThreadDisposable runs onDispose on the main thread, where view calls belong.
     */
    override fun onDispose() {
        view.setOnQueryTextListener(null)
    }

    override fun onQueryTextChange(query: String): Boolean {
        // After disposal the event is dropped, and returning false leaves the query to the
        // SearchView's default handling.
        if (!isDisposed) {
            observer.onNext(SearchQueryEvent(view, query, false))
            return true
        }
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        if (!isDisposed) {
            observer.onNext(SearchQueryEvent(view, query, true))
            return true
        }
        return false
    }
}
