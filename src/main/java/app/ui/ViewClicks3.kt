/*
 * Exposes, for a view, an Observable of ViewKeyBase events built by ViewAttachObservable3.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

object ViewClicks3 {
    fun viewClicks(view: View): Observable<ViewKeyBase> {
        return ViewAttachObservable3(
            view
        )
    }
}
