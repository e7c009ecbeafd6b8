/*
 * Adds a clicks() extension that wraps the view in ViewClickObservable, giving an Observable of
 * Unit.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

fun View.clicks(): Observable<Unit> = ViewClickObservable(this)
