/*
 * Emits page scroll events from a ViewPager to an Observer, after checking that the subscription
 * happens on the main thread.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageObservable6(private val viewPager: ViewPager) : Observable<PageScrollEvent>() {
    override fun subscribeActual(observer: Observer<in PageScrollEvent>) {
        if (!checkMainThread(observer)) {
            return
        }

        val listener = ViewPagerPageChangeDisposable(viewPager, observer)
        observer.onSubscribe(listener)
        // addOnPageChangeListener keeps several listeners, so each subscription adds its own
        // listener alongside any others.
        viewPager.addOnPageChangeListener(listener)
    }
}
