/*
 * Returns a ViewDrawObservable for the view, typed as an Observable of Unit.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal fun draws(view: View): Observable<Unit> = ViewDrawObservable(view)
