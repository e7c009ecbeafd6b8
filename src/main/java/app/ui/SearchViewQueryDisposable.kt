/*
 * Bridges a SearchView's query text listener to an RxJava observer, turning each text change or
 * submit into a SearchQueryTextEvent until disposal. Disposal detaches the listener from the view,
 * and MainThreadDisposable runs that step on the main thread.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryDisposable(
    private val searchView: SearchView,
    private val observer: Observer<in SearchQueryTextEvent>
) : MainThreadDisposable(), SearchView.OnQueryTextListener {

    override fun onDispose() {
        searchView.setOnQueryTextListener(null)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // After disposal the method returns false, leaving the event unhandled, so the SearchView
        // applies its default behaviour.
        return if (!isDisposed) {
            observer.onNext(
                SearchQueryTextEvent(
                    searchView, newText, false
                )
            )
            true
        } else {
            false
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // The submit event reads the view's current query instead of the query parameter, and
        // marks the event as submitted.
        return if (!isDisposed) {
            observer.onNext(
                SearchQueryTextEvent(
                    view = searchView,
                    queryText = searchView.query,
                    isSubmitted = true
                )
            )
            true
        } else {
            false
        }
    }
}
