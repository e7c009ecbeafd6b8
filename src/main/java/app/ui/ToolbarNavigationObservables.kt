package app.ui

import android.widget.Toolbar

import io.reactivex.rxjava3.core.Observable

/** Factory for producing observables of toolbar navigation clicks. */
internal object ToolbarNavigationObservables {
    @JvmStatic
    fun navigationClicks(toolbar: Toolbar): Observable<Unit> {
        return ToolbarNavigationObservable(toolbar)
    }
}
