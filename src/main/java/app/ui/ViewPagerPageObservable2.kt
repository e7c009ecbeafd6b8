/*
 * Exposes a ViewPager's page changes as an Observable of Int values.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

import io.reactivex.rxjava3.core.Observable

fun ViewPager.pageChanges(): Observable<Int> = PageChangeObservable2(this)
