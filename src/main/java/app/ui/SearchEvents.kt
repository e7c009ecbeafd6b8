/*
 * Exposes a view's ViewLayoutObservable as an Observable of SearchEvent.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal object SearchEvents {
    @JvmStatic
    fun observeSearch(view: View): Observable<SearchEvent> {
        return ViewLayoutObservable(view)
    }
}
