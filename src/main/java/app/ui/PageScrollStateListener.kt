/*
 * Bridges ViewPager scroll-state changes to an RxJava Observer: each new state is pushed with
 * onNext until disposed, and disposal unregisters the listener. Scroll offsets and page selections
 * are ignored.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PageScrollStateListener(
    private val viewPager: ViewPager,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), ViewPager.OnPageChangeListener {

    override fun onDispose() {
        viewPager.removeOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(newState: Int) {
        if (!isDisposed) {
            observer.onNext(newState)
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}
}
