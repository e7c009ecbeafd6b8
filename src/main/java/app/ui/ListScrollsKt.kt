/*
 * Exposes an AbsListView's scroll events as an RxJava Observable.
 */
package app.ui

import android.widget.AbsListView
import io.reactivex.rxjava3.core.Observable

fun AbsListView.scrolls(): Observable<ScrollEvent> {
    return ListViewScrollObservable(this)
}
