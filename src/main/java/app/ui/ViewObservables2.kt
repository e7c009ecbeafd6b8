/*
 * Factories that wrap a view in ViewAttachObservable2. They differ only in the flag passed: true
 * for viewEventsLatched, false for viewEvents.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal object ViewObservables2 {

    fun viewEventsLatched(view: View): Observable<Unit> {
        return ViewAttachObservable2(view, true)
    }

    fun viewEvents(view: View): Observable<Unit> {
        return ViewAttachObservable2(view, false)
    }
}
