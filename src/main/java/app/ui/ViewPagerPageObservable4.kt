/*
 * ViewPager2 callback that passes each selected page position to the downstream observer until its
 * disposable is disposed.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageObservable4(
    internal val pager: ViewPager2,
    private val downstream: Observer<in Int>
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Disposal is handled by a ViewPagerCallbackDisposable that is given this callback.
     */
    val disposable: MainThreadDisposable = ViewPagerCallbackDisposable(this)

    override fun onPageSelected(position: Int) {
        if (!disposable.isDisposed) {
            downstream.onNext(position)
        }
    }
}
