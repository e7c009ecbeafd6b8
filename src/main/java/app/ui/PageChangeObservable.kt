/*
 * Emits selected page indexes from a ViewPager. After the main-thread check, the observer gets the
 * listener as its disposable before the listener is added, and several subscribers can be
 * registered at once.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** RxJava3 Observable for pager pageChangeEvents. */
internal class PageChangeObservable2(
    private val pager: ViewPager,
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) return

        val listener = PageSelectionDisposable(pager, observer)
        observer.onSubscribe(listener)
        pager.addOnPageChangeListener(listener)
    }
}
