package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.core.Observable

/**
 * Creates an [Observable] that emits events of the given leanback [SearchBar].
 */
fun textChanges(bar: SearchBar): Observable<SearchBarState2> {
    return SearchBarObservable(bar)
}
