/*
 * Emits the index of each newly selected ViewPager page to an RxJava observer; scroll progress and
 * scroll-state callbacks are ignored.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PageSelectionDisposable(
    private val viewPager: ViewPager,
    private val observer: Observer<in Int>,
) : MainThreadDisposable(),
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Stops emitting once disposed, even before removal takes effect.
        if (!isDisposed)
            observer.onNext(position)
    }

    override fun onDispose() {
        // Removes only this listener, so other listeners on the pager stay attached.
        viewPager.removeOnPageChangeListener(this)
    }
}
