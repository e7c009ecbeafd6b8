package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class LongClickObservable(
    private val view: AdapterView<*>,
    private val handled: () -> Boolean
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        if (!checkMainThread(observer)) return
        val listener = ItemLongClickDisposable(view, observer, handled)
        observer.onSubscribe(listener)
        view.onItemLongClickListener = listener
    }
}
