/*
 * Provides a static entry point that returns an Observable of swipe-to-refresh events for a
 * SwipeRefreshLayout.
 */
package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.core.Observable

internal object RefreshEvents {
    @JvmStatic
    fun refreshEvents(swipeRefreshLayout: SwipeRefreshLayout): Observable<Unit> {
        return RefreshObservable(swipeRefreshLayout)
    }
}
