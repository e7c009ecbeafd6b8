package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * A RxJava [Observable] that emits the current value to each observer right after subscribing it upstream.
 */
abstract class AbstractValueObservable<T : Any> : Observable<T>() {

    /**
     * Subscribes the given observer to the underlying source.
     *
     * @param obn the observer to subscribe
     */
    internal abstract fun subscribeUpstream(obn: Observer<in T>)

    /**
     * @return the current value
     */
    protected abstract fun currentValue() : T

    /**
     * Wraps this observable in an [ObservableAdapter].
     */
    public fun no_only_observable(): Observable<T> {
        return ObservableAdapter(this)
    }

    /**
     * Subscribes the given observer upstream, then emits the current value to it.
     *
     * @param obn the observer to subscribe
     */
    override fun subscribeActual(obn: Observer<in T>) {
        subscribeUpstream(obn)
        obn.onNext(currentValue())
    }
}
