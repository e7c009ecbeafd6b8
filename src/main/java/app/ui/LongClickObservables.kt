/*
 * Exposes a view's long clicks as an Observable, passing the handled predicate to
 * ViewLongClickObservable.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

object LongClickObservables {

    fun longClicks(view: View, handled: () -> Boolean): Observable<Unit> {
        return ViewLongClickObservable(view, handled)
    }

}
