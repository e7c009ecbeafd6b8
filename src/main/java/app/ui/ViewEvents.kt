package app.ui

import android.view.DragEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

fun View.scrolls(): Observable<Unit> {
    return scrollEvents()
}

fun View.windowInsetChanges(): Observable<ViewScrollState> {
    return insetEvents()
}

fun View.layoutChanges(): Observable<Unit> {
    return layoutEvents()
}

fun View.visibilityChanges(
    visibility: Int
): Consumer<in Boolean> {
    return clicksOf(visibility)
}

fun View.systemUiChanges(): Observable<SearchEvent> {
    return observeSearch()
}

fun View.enabledChanges(): AbstractValueObservable<Boolean> {
    return observeView()
}

fun View.scrollStates(): Observable<Int> {
    return stateValues()
}

fun View.checkedChanges(): Consumer<in Boolean> {
    return clicksOf()
}

fun View.hovers(): Observable<MotionEvent> {
    return touchEventsMatching()
}

fun View.hoverEventsFiltered(
    handled: ((v: MotionEvent) -> Boolean)
): Observable<MotionEvent> {
    return motionEventsMatching(handled)
}

fun View.touches(): Observable<MotionEvent> {
    return motionEventsMatching()
}

fun View.touchesFiltered(
    handled: ((v: MotionEvent) -> Boolean)
): Observable<MotionEvent> {
    return touchEventsMatching(handled)
}

fun View.preDraws(): Observable<Unit> {
    return viewEventsLatched()
}

fun View.focuses(): Observable<Unit> {
    return focusEvents()
}

fun View.focusGains(): Observable<Unit> {
    return viewEvents()
}

fun View.longClicks(
    handled: (() -> Boolean)
): Observable<Unit> {
    return clicksIf(handled)
}

fun View.clicks(): Observable<Unit> {
    return clicksIf()
}

fun View.clicksFiltered(
    handled: (() -> Boolean)
): Observable<Unit> {
    return clicksWhen(handled)
}

fun View.globalLayouts(): Observable<Unit> {
    return globalLayoutEvents()
}

fun View.drags(): Observable<DragEvent> {
    return dragEventsWhen()
}

fun View.attachEvents(): Observable<ViewKeyBase> {
    return viewClicks()
}

fun View.keys(): Observable<KeyEvent> {
    return keyEventsWhen()
}

fun View.dragEventsFiltered(
    handled: ((v: DragEvent) -> Boolean)
): Observable<DragEvent> {
    return dragEventsWhen(handled)
}

fun View.keyEventsFiltered(
    handled: ((v: KeyEvent) -> Boolean)
): Observable<KeyEvent> {
    return keyEventsWhen(handled)
}
