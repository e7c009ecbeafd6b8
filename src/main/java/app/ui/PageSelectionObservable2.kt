/*
 * Exposes a ViewPager's selected page as a stream whose current value is the pager's current item.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

import io.reactivex.rxjava3.core.Observer

internal class PageSelectionObservable2(private val pager: ViewPager) : LiveDataBool<Int>() {

    override fun currentValue(): Int {

        return pager.currentItem

    }


    override fun subscribeUpstream(observer: Observer<in Int>) {

        val listener = PageSelectionDisposable(pager, observer)

        // The observer gets its disposable before the listener is registered, so it can dispose
        // before any page event arrives.
        observer.onSubscribe(listener)

        pager.addOnPageChangeListener(listener)

    }

}
