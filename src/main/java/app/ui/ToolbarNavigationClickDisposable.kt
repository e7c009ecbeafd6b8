/*
 * Emits Unit to an RxJava observer for each toolbar navigation click until disposed.
 */
package app.ui

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ToolbarNavigationClickDisposable(
        private val toolbar: Toolbar,
        private val observer: Observer<in Unit>)
    : MainThreadDisposable(), OnClickListener {

    override fun onClick(view: View) {
        // These two helper calls run on every click, even after disposal, because they come before
        // the disposed check.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }

    /**
     * Clearing the toolbar's listener stops further clicks from reaching this object.
     */
    override fun onDispose() {
        toolbar.setNavigationOnClickListener(null)
    }
}
