/*
 * Exposes a Leanback SearchBar as RxJava observables, one emitting search bar state events and one
 * emitting query text.
 */
package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.core.Observable

object SearchBarObservables2 {

    fun searchBarEvents(searchBar: SearchBar): Observable<SearchBarState2> {
        return textChanges(searchBar)
    }

    fun searchBarQueries(searchBar: SearchBar): Observable<String> {
        return SearchBarTextObservable(searchBar)
    }

}
