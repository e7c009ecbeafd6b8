/*
 * On disposal, unregisters the owner from its ViewPager2 as the page-change callback;
 * MainThreadDisposable runs this on the main thread.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable

class PageChangeDisposable internal constructor(private val owner: ViewPagerPageObserver) : MainThreadDisposable() {
    override fun onDispose() {
        owner.viewPager.unregisterOnPageChangeCallback(owner as ViewPager2.OnPageChangeCallback)
    }
}
