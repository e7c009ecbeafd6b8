package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ItemClickObservable(
    private val view: AdapterView<*>
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = ItemClickListener(view, observer)
        observer.onSubscribe(listener)
        view.onItemClickListener = listener
    }
}
