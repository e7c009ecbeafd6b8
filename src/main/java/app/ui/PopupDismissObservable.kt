/*
 * Emits to a subscriber when the given PopupMenu is dismissed, using one object as both the menu's
 * dismiss listener and the subscriber's disposable.
 */
package app.ui

import android.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import kotlin.Unit

internal class PopupDismissObservable(
    private val menu: PopupMenu
) : Observable<Unit>() {

    override fun subscribeActual(subscription: Observer<in Unit>) {
        // Returns without subscribing when the main-thread check fails.
        if (!RxMainThreadGuard.checkMainThread(subscription)) return
        val guard = PopupDismissDisposable(menu, subscription).also {
            menu.setOnDismissListener(it)
        }
        subscription.onSubscribe(guard)
    }
}
