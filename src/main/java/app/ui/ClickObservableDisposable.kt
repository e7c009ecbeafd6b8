/*
 * Bridges an Android click listener to an RxJava Observer, sending one Unit per click until the
 * subscription is disposed.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ClickObservableDisposable(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {
    override fun onClick(v: View) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        // Clicks after disposal still run the two checks but send nothing.
        if (!isDisposed) observer.onNext(Unit)
    }

    /**
     * Disposal detaches this listener from the view.
     */
    override fun onDispose() = view.setOnClickListener(null)
}
