/*
 * On dispose, unregisters the observable from its pager; the observable is itself the page-change
 * callback.
 */
package app.ui

import io.reactivex.rxjava3.android.MainThreadDisposable

internal class ViewPagerCallbackDisposable(
    private val observable: ViewPagerPageObservable4
) : MainThreadDisposable() {

    override fun onDispose() {
        observable.pager.unregisterOnPageChangeCallback(observable)
    }
}
