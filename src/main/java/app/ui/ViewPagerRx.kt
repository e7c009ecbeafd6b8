package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable

object ViewPagerRx {
    fun pageSelections(pager: ViewPager): AbstractValueObservable<Int> = pageFlow(pager)
    fun pageScrollStates(pager: ViewPager): Observable<Int> = ViewPagerPageObservable2.pageChanges(pager)
    fun pageScrollEvents(pager: ViewPager): Observable<PageScrollEvent> = ViewPagerObservables.pageChanges(pager)
}
