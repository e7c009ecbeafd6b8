package app.ui

import android.view.KeyEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable

/**
 * Emits key events that occur on an Android view.
 * This is a convenience function that delegates to [View.keys].
 */
internal fun keyEvents(view: View): Observable<KeyEvent> = view.keys()

/**
 * Emits key events that occur on an Android view, passing [predicate] along.
 * This is a convenience function that delegates to [View.keyEventsFiltered].
 */
internal fun keyEventsFiltered(view: View, predicate: (KeyEvent) -> Boolean = { true }): Observable<KeyEvent> =
    view.keyEventsFiltered(predicate)

/**
 * Emits key events that occur on an Android view through a [KeyEventObservable] given [predicate].
 */
internal fun keyEventsWhen(view: View, predicate: (KeyEvent) -> Boolean): Observable<KeyEvent> =
    KeyEventObservable(view, predicate)
