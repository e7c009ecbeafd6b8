package app.ui

import android.view.KeyEvent
import android.view.View

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * An [Observable] that emits [KeyEvent]s from a given [android.view.View].
 *
 * This class is used to observe [KeyEvent]s from a given [android.view.View].
 * It uses RxJava to emit [KeyEvent]s as they are received by the [android.view.View].
 *
 * @property view The [android.view.View] to observe for [KeyEvent]s.
 * @property f The [Function1] that is called when a [KeyEvent] is received.
 * It takes a [KeyEvent] as input and returns a [Boolean] indicating whether the [KeyEvent] was handled.
 */
internal class KeyEventObservable(
    /**
     * The [View] instance associated with this [KeyEventObservable].
     *
     * This property holds a reference to the [View] that this [KeyEventObservable] is attached to.
     * It is used to set up the key event listener in the [subscribeActual] method.
     */
    private val view: View,
    /**
     * The [Function1] that is called when a [KeyEvent] is received.
     *
     * This lambda function is invoked whenever a key event occurs on the associated view.
     * It takes a [KeyEvent] object as input and should return `true` if the event has been
     * consumed by the function, `false` otherwise.
     */
    private val f: (KeyEvent) -> Boolean
) : Observable<KeyEvent>() {

    override fun subscribeActual(obn: Observer<in KeyEvent>) {
        if (!checkMainThread(obn)) {
            return
        }
        val listener = ViewKeyDisposable(view, f, obn)
        obn.onSubscribe(listener)
        view.setOnKeyListener(listener)
    }
}
