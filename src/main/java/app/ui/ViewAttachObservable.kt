/*
 * Wraps a view as a ScrollObservable2 emitting ViewScrollState values, with a new observable built
 * on each call.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

fun observeAttach(view: View): Observable<ViewScrollState> =
    ScrollObservable2(view)
