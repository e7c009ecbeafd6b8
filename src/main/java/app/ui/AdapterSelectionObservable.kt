/*
 * Turns item selections on an AdapterView into an observable that can also report the current
 * selection. Subscribing sets an ItemSelectedDisposable as the view's selection listener and
 * passes it to the observer as its disposable.
 */
package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observer

internal class AdapterSelectionObservable(
    private val adapterView: AdapterView<*>
) : AbstractValueObservable<AdapterSelectionBase>() {
    override fun subscribeUpstream(observer: Observer<in AdapterSelectionBase>) {
        // When checkMainThread returns false, no listener is installed.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ItemSelectedDisposable(adapterView, observer)
        adapterView.onItemSelectedListener = listener
        observer.onSubscribe(listener)
    }

    override fun currentValue(): AdapterSelectionBase {
        val selectedItemPosition = adapterView.selectedItemPosition

        // With no selected position, only the view is wrapped, since there is no selected view,
        // position or id to report.
        if (selectedItemPosition == AdapterView.INVALID_POSITION) {
            return AdapterViewWrapper(adapterView)
        } else {
            return AdapterSelection(
                adapterView,
                adapterView.selectedView,
                selectedItemPosition,
                adapterView.selectedItemId
            )
        }
    }
}
