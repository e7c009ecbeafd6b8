/*
 * Exposes a leanback SearchBar's text changes as an RxJava Observable of strings.
 */
package app.ui

import androidx.leanback.widget.SearchBar
import io.reactivex.rxjava3.core.Observable

fun SearchBar.textChanges(): Observable<String> {
    return SearchBarTextObservable(this)
}
