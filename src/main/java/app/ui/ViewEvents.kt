/*
 * Provides View extension functions that each wrap the view in an event observable, or in a
 * consumer for the visibility setters. The unfiltered hover, touch, pre-draw, drag and key
 * functions pass AlwaysTrue, while their filtered variants pass the caller's predicate to the same
 * class. The file-level JvmName and JvmMultifileClass annotations place these functions in a
 * ViewEvents facade for Java callers.
 */
@file:JvmName("ViewEvents")
@file:JvmMultifileClass

package app.ui

import android.view.DragEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Returns the same ViewClickObservable as clicks, so it emits exactly what clicks emits.
 */
fun View.scrolls(): Observable<Unit> {
    return ViewClickObservable(this)
}

fun View.windowInsetChanges(): Observable<ViewScrollState> {
    return ScrollObservable2(this)
}

fun View.layoutChanges(): Observable<Unit> {
    // map { } turns each layout event into Unit.
    return ViewLayoutObservable(this).map { }
}

fun View.visibilityChanges(
    visibility: Int
): Consumer<in Boolean> {
    // The visibility argument is passed straight to ViewVisibilityConsumer alongside the view.
    return ViewVisibilityConsumer(this, visibility)
}

fun View.systemUiChanges(): Observable<SearchEvent> {
    return SearchEvents.observeSearch(this)
}

fun View.enabledChanges(): AbstractValueObservable<Boolean> {
    return ViewObservables3.observeView(this)
}

fun View.scrollStates(): Observable<Int> {
    return SystemUiVisibilityObservable(this)
}

fun View.checkedChanges(): Consumer<in Boolean> {
    // Same as visibilityChanges with View.GONE as the visibility argument.
    return ViewVisibilityConsumer(this, View.GONE)
}

fun View.hovers(): Observable<MotionEvent> {
    return ViewHoverObservable(this, AlwaysTrue)
}

fun View.hoverEventsFiltered(
    handled: ((v: MotionEvent) -> Boolean)
): Observable<MotionEvent> {
    return ViewHoverObservable(this, handled)
}

fun View.touches(): Observable<MotionEvent> {
    return TouchEventObservable(this, AlwaysTrue)
}

fun View.touchesFiltered(
    handled: ((v: MotionEvent) -> Boolean)
): Observable<MotionEvent> {
    return TouchEventObservable(this, handled)
}

fun View.preDraws(): Observable<Unit> {
    return PreDrawObservable(this, AlwaysTrue)
}

fun View.focuses(): Observable<Unit> {
    // Uses the latched variant, whereas focusGains uses viewEvents.
    return ViewObservables2.viewEventsLatched(this)
}

fun View.focusGains(): Observable<Unit> {
    return ViewObservables2.viewEvents(this)
}

fun View.longClicks(
    handled: (() -> Boolean)
): Observable<Unit> {
    return ViewLongClickObservable(this, handled)
}

fun View.clicks(): Observable<Unit> {
    return ViewClickObservable(this)
}

fun View.clicksFiltered(
    handled: (() -> Boolean)
): Observable<Unit> {
    // Identical to longClicks: both return a ViewLongClickObservable with the given predicate.
    return ViewLongClickObservable(this, handled)
}

fun View.globalLayouts(): Observable<Unit> {
    return GlobalLayoutObservable(this)
}

fun View.drags(): Observable<DragEvent> {
    return DragEventObservable(this, AlwaysTrue)
}

fun View.attachEvents(): Observable<ViewKeyBase> {
    return ViewClicks3.viewClicks(this)
}

fun View.keys(): Observable<KeyEvent> {
    // Delegates to keyEventsWhen with AlwaysTrue, which keyEventsFiltered replaces with the
    // caller's predicate.
    return keyEventsWhen(this, AlwaysTrue)
}

fun View.dragEventsFiltered(
    handled: ((v: DragEvent) -> Boolean)
): Observable<DragEvent> {
    return DragEventObservable(this, handled)
}

fun View.keyEventsFiltered(
    handled: ((v: KeyEvent) -> Boolean)
): Observable<KeyEvent> {
    return keyEventsWhen(this, handled)
}
