/*
 * Exposes a ViewGroup's child hierarchy changes as an Observable of ViewEvent by delegating to
 * hierarchyChanges.
 */
package app.ui

import android.view.ViewGroup
import io.reactivex.rxjava3.core.Observable

object ViewGroupEvents {
    fun childChanges(viewGroup: ViewGroup): Observable<ViewEvent> {
        return viewGroup.hierarchyChanges()
    }
}
