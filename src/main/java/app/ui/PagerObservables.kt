/*
 * Exposes ViewPager2 page scroll state changes as an RxJava Observable.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.rxjava3.core.Observable

/**
 * RxJava observables for ViewPager2.
 */
object PagerObservables {
    /**
     * JvmStatic lets Java callers use this without the INSTANCE reference.
     */
    @JvmStatic
    fun observePageChanges(pager: ViewPager2): Observable<PageScrollState> =
        ViewPagerPageObservable5(pager)
}
