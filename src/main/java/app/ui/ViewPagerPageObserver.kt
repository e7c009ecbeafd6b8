/*
 * Forwards a ViewPager2's page scroll-state changes to an RxJava observer until its
 * PageChangeDisposable is disposed. The other page callbacks keep their default empty behaviour.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageObserver(
    val viewPager: ViewPager2,
    private val observer: Observer<in Int>
) : ViewPager2.OnPageChangeCallback() {
    val disposable: MainThreadDisposable = PageChangeDisposable(this)
    override fun onPageScrollStateChanged(state: Int) {
        // Events that arrive after disposal are dropped, even if this callback is still
        // registered.
        if (!disposable.isDisposed) {
            observer.onNext(state)
        }
    }

}
