/*
 * Exposes a view's clicks as an RxJava Observable of Unit.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

inline fun View.clicks(): Observable<Unit> {
    return ViewClickObservable(this)
}
