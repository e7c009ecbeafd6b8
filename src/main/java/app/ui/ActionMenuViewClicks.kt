package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of clicks on menu items of this action menu view.
 */
public fun ActionMenuView.itemClicks(): Observable<MenuItem> {
  return MenuItemObservable(this)
}
