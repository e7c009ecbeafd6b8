package app.ui

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.rxjava3.core.Observable

/** The selected pages of a ViewPager2 as an observable. */
object PagerObservables2 {
    @JvmStatic
    fun pageChanges(pager: ViewPager2): Observable<Int> = PageSelectionObservable(pager)
}
