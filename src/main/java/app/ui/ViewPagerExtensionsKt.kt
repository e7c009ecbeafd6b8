/*
 * Adapts a ViewPager2 into three sources from separate helpers: RxJava Observables of Ints and of
 * PageScrollState values, and an AbstractValueObservable of Ints.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.rxjava3.core.Observable

// Helpers that expose ViewPager2 page events as observables

fun ViewPager2.pageSelectedObservable(): Observable<Int> {
    return PagerObservables2.pageChanges(this)
}

fun ViewPager2.pageChangeObservable(): Observable<PageScrollState> = PagerObservables.observePageChanges(this)

fun ViewPager2.pageSelectedFlow(): AbstractValueObservable<Int> {
    return PageChangeObservables.observePageChanges(this)
}
