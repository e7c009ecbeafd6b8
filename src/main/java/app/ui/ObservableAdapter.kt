package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ObservableAdapter(private val source: AbstractValueObservable<*>) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        source.subscribeUpstream(observer)
    }
}
