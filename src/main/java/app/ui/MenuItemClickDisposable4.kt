/*
 * Bridges ActionMenuView item clicks into an RxJava Observer. Each click is forwarded until
 * disposal, and disposing detaches the click listener from the view on the main thread.
 */
package app.ui

import android.view.MenuItem

import androidx.appcompat.widget.ActionMenuView

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class MenuItemClickDisposable4( private val view: ActionMenuView,
                             private val observer: Observer<in MenuItem>) : MainThreadDisposable(),
    ActionMenuView.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Clicks are still reported as handled after disposal; they are only no longer forwarded.
        if (!isDisposed) { observer.onNext(item) }
        return true
    }

    override fun onDispose() {
        view.setOnMenuItemClickListener(null)
    }
}
