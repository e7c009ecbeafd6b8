/*
 * Entry points that build ViewPager observables by delegating to the pageFlow and pageChanges
 * extensions and to ViewPagerObservables.pageChanges.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable

object ViewPagerRx {
    fun pageSelections(pager: ViewPager): AbstractValueObservable<Int> = pager.pageFlow()
    fun pageScrollStates(pager: ViewPager): Observable<Int> = pager.pageChanges()
    fun pageScrollEvents(pager: ViewPager): Observable<PageScrollEvent> = ViewPagerObservables.pageChanges(pager)
}
