/*
 * Wraps a SearchEditText in a SearchDismissObservable, exposed as an Observable of Unit.
 */
package app.ui

import androidx.leanback.widget.SearchEditText
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

fun searchTextChanges(
    searchEditText: SearchEditText
): Observable<Unit> = SearchDismissObservable(searchEditText)
