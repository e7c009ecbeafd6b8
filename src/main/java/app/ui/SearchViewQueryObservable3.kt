/*
 * Emits a SearchView's query text to RxJava observers; currentValue reads the query straight from
 * the view.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class SearchViewQueryObservable3(
    private val searchView: SearchView
) : AbstractValueObservable<CharSequence>() {

    override fun subscribeUpstream(observer: Observer<in CharSequence>) {
        // If the main-thread check fails, no listener is attached.
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = SearchViewQueryDisposable2(searchView, observer)
        // A SearchView holds one query listener, so this replaces any listener set earlier.
        searchView.setOnQueryTextListener(listener)
        observer.onSubscribe(listener)
    }

    override fun currentValue(): CharSequence = searchView.query
}
