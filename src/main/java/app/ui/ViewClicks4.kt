/*
 * Click helpers that return Observables for a View; clicksIf builds a ViewLongClickObservable
 * gated by the predicate, and longClicks defaults its handler to AlwaysTrue.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal object ViewClicks4 {
    fun clicks(view: View): Observable<Unit> {
        return view.clicks()
    }

    fun longClicks(view: View, function: () -> Boolean = AlwaysTrue): Observable<*> {
        return view.longClicks(function)
    }

    fun clicksIf(view: View, predicate: () -> Boolean): Observable<Unit> {
        return ViewLongClickObservable(view, predicate)
    }
}
