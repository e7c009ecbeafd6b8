/*
 * Turns an AdapterView's selection into an Observable of positions. Each subscription installs its
 * own disposable listener, which emits positions until disposed, and currentValue reads the
 * position selected at the moment of the call.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observer

internal class SpinnerSelectionObservable(
    private val view: AdapterView<*>
) : AbstractValueObservable<Int>() {
    override fun subscribeUpstream(observer: Observer<in Int>) {
        // When the guard check fails, no listener is installed and onSubscribe is not called.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val onItemSelectedListener =
            SelectionPositionDisposable(view, observer)
        view.setOnItemSelectedListener(onItemSelectedListener)
        observer.onSubscribe(onItemSelectedListener)
    }

    override fun currentValue(): Int {
        // Yields AdapterView.INVALID_POSITION while no item is selected.
        return view.selectedItemPosition
    }
}

/** Emits the selected position (or [AdapterView.INVALID_POSITION] when nothing is selected). */
private class SelectionPositionDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, selected: View?, position: Int, id: Long) {
        // The isDisposed checks drop callbacks that arrive after disposal but before onDispose has
        // removed the listener.
        if (!isDisposed) observer.onNext(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (!isDisposed) observer.onNext(AdapterView.INVALID_POSITION)
    }

    override fun onDispose() {
        // Clearing the listener on dispose stops the view from holding this observer.
        view.onItemSelectedListener = null
    }
}
