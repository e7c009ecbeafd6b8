/*
 * Turns ViewPager scroll callbacks into PageScrollEvent emissions for an RxJava observer. Only
 * onPageScrolled emits anything, while the scroll-state and page-selected callbacks are left
 * empty.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageChangeDisposable(
        private val pager: ViewPager,
        private val observer: Observer<in PageScrollEvent>)
    : MainThreadDisposable(), OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Each event carries the pager, the page index, and the offset both as a fraction and in
     * pixels.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!isDisposed) {
            observer.onNext(PageScrollEvent(pager, position, positionOffset, positionOffsetPixels))
        }
    }

    override fun onPageSelected(position: Int) {}

    /**
     * MainThreadDisposable runs this on the main thread, and it removes this listener from the
     * pager.
     */
    override fun onDispose() {
        pager.removeOnPageChangeListener(this)
    }
}
