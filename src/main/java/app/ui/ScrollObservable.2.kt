/*
 * Exposes this scroll view's scroll changes as an Observable built by ScrollChangeObservable.
 */
package app.ui

import androidx.core.widget.NestedScrollView
import io.reactivex.rxjava3.core.Observable

fun NestedScrollView.scrollEvents(): Observable<ViewScrollState> {
    return ScrollChangeObservable(this)
}
