/*
 * On disposal, removes the holder, cast to a page change callback, from the holder's view pager.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable

class PageChangeDisposable2 internal constructor(
    private val holder: ViewPagerPageObservable
) : MainThreadDisposable() {
    override fun onDispose() = holder.viewPager.unregisterOnPageChangeCallback(holder as ViewPager2.OnPageChangeCallback)
}
