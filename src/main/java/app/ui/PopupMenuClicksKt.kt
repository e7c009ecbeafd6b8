package app.ui

import android.widget.PopupMenu
import io.reactivex.rxjava3.core.Observable

internal fun itemClicks(menu: PopupMenu): Observable<Unit> =
    PopupDismissObservable(menu)
