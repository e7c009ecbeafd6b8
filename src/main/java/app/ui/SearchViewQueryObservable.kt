/*
 * Emits search query events for a SearchView: subscribing on the main thread installs a listener
 * that also serves as the observer's disposable, and currentValue reports the view's current query
 * with a false flag.
 */
package app.ui

import android.widget.SearchView
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryObservable(private val view: SearchView) : AbstractValueObservable<SearchQueryEvent>() {

  override fun subscribeUpstream(observer: Observer<in SearchQueryEvent>) {
    // Off the main thread the guard handles the observer and no listener is installed.
    if (!RxMainThreadGuard.checkMainThread(observer)) {
      return
    }
    val listener = SearchViewQueryDisposable3(view, observer)
    view.setOnQueryTextListener(listener)
    observer.onSubscribe(listener)
  }

  override fun currentValue(): SearchQueryEvent {
    val query = view.query
    return SearchQueryEvent(view, query, false)
  }
}
