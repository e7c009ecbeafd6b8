/*
 * Emits ViewPager2 page scroll states. When subscribed on the main thread, it hands the observer
 * the callback's disposable and then registers that ViewPagerPageObservable callback on the pager.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageObservable5 constructor(
    private val pager: ViewPager2,
) : Observable<PageScrollState>() {
    override fun subscribeActual(observer: Observer<in PageScrollState>) {
        if (RxMainThreadGuard.checkMainThread(observer)) {
            val callback = ViewPagerPageObservable(pager, observer)
            observer.onSubscribe(callback.disposable)
            pager.registerOnPageChangeCallback(callback)
        }
    }
}
