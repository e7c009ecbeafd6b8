/*
 * Static factory returning an Observable of page events for a ViewPager.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable

internal object ViewPagerObservables {
    @JvmStatic
    fun pageChanges(
            pager: ViewPager
    ): Observable<PageScrollEvent> = ViewPagerPageObservable6(pager)
}
