package app.ui

import androidx.core.widget.NestedScrollView
import io.reactivex.rxjava3.core.Observable

/**
 * Returns a reactive stream ([io.reactivex.rxjava3.core.Observable]) that emits [ViewScrollState] events when the
 * scroll state of the [NestedScrollView] changes.
 */
fun NestedScrollView.scrollEvents(): Observable<ViewScrollState> =
    ScrollChangeObservable(this)
