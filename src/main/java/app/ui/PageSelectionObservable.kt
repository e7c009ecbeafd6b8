/*
 * Turns a ViewPager2's page changes into an RxJava Observable of Int. Each subscription creates
 * its own ViewPagerPageObserver, hands that observer's disposable to the subscriber, then
 * registers it as a callback on the pager.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Registers a [ViewPagerPageObserver] on the pager for each subscriber. */
internal class PageSelectionObservable(
    private val viewPager: ViewPager2,
) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!observer.checkMainThread()) return
        val listener = ViewPagerPageObserver(viewPager, observer)
        observer.onSubscribe(listener.disposable)
        // Registering after onSubscribe means the subscriber holds its disposable before the
        // callback can deliver any page event.
        viewPager.registerOnPageChangeCallback(listener)
    }
}
