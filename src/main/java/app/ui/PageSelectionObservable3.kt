/*
 * Emits ViewPager2's selected page to RxJava observers: currentValue supplies the current item,
 * and each subscription hands its callback's disposable to onSubscribe before registering that
 * callback on the pager.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.core.Observer

internal class PageSelectionObservable3(
    private val viewPager: ViewPager2
) : AbstractValueObservable<Int>() {

    override fun currentValue(): Int = viewPager.currentItem

    override fun subscribeUpstream(observer: Observer<in Int>) {
        val pageCallback = ViewPagerPageObservable4(viewPager, observer)
        observer.onSubscribe(pageCallback.disposable)
        viewPager.registerOnPageChangeCallback(pageCallback)
    }
}
