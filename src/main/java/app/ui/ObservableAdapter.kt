/*
 * Turns an AbstractValueObservable into an RxJava Observable by handing each new subscriber to the
 * source's upstream subscription.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ObservableAdapter<T : Any>(private val source: AbstractValueObservable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribeUpstream(observer)
    }
}
