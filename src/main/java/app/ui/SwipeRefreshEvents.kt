package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.core.Observable

/**
 * Factory for swipe-to-refresh events.
 *
 * @param view [SwipeRefreshLayout] to observe
 * @return [Observable] of Unit on refresh
 */
fun refreshEvents(view: SwipeRefreshLayout): Observable<Unit> = RefreshEvents.refreshEvents(view)
