package app.ui

import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class AdapterItemClickObservable(private val view: AdapterView<*>) : Observable<ItemClickEvent2>() {
    override fun subscribeActual(observer: Observer<in ItemClickEvent2>) {
        if (!checkMainThread(observer)) return
        val listener = AdapterItemClickDisposable(view, observer)
        observer.onSubscribe(listener)
        view.onItemClickListener = listener
    }
}
