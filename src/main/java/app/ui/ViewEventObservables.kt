package app.ui

import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable

/**
 * Creates an Observable of MotionEvents for the view, using the default handler
 */
fun clicks(view: View): Observable<MotionEvent> {
    return clicksFiltered(view)
}

/**
 * Creates an Observable of MotionEvents for the view
 *
 * The handler receives each MotionEvent and is passed on to the observable.
 */
fun clicksFiltered(
    view: View,
    handled: (MotionEvent) -> Boolean = AlwaysTrue
): Observable<MotionEvent> {
    return TouchEventObservable(view, handled)
}
