/*
 * Entry points for observing a view's touch events as an Rx Observable, either all of them or only
 * those passing a predicate.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

import io.reactivex.rxjava3.core.Observable

private object ViewTouchEvents {
    fun touchEvents(view: View): Observable<MotionEvent> = view.touches()

    /**
     * The default predicate accepts every event.
     */
    fun touchesFiltered(view: View, predicate: (MotionEvent) -> Boolean = { true }): Observable<MotionEvent> =
            view.touchesFiltered(predicate)

    fun touchEventsMatching(view: View, predicate: (MotionEvent) -> Boolean): Observable<MotionEvent> =
            TouchEventObservable(view, predicate)

}
