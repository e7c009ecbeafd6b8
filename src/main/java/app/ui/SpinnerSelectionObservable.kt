package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observer

private class SpinnerSelectionObservable(
    private val view: AdapterView<*>
) : AbstractValueObservable<Int>() {
    override fun subscribeUpstream(observer: Observer<in Int>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val onItemSelectedListener =
            AdapterSelections(view, observer)
        view.setOnItemSelectedListener(onItemSelectedListener)
        observer.onSubscribe(onItemSelectedListener)
    }

    override fun currentValue(): Int {
        return view.selectedItemPosition
    }
}
