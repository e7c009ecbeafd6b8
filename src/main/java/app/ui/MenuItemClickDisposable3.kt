/*
 * Sends toolbar menu-item clicks to an RxJava observer until it is disposed. Disposing removes the
 * toolbar's click listener.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class MenuItemClickDisposable3(
    private val toolbar: Toolbar,
    private val observer: Observer<in MenuItem>
) : MainThreadDisposable(), Toolbar.OnMenuItemClickListener {

    override fun onDispose() {
        toolbar.setOnMenuItemClickListener(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when {
            !isDisposed -> observer.onNext(item)
        }
        // Returns true even after disposal, so the click is always reported as handled.
        return true
    }
}
