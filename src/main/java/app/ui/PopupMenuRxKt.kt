/*
 * Adapts a PopupMenu into an Observable of MenuItem by wrapping it in PopupMenuItemObservable.
 */
package app.ui

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import io.reactivex.rxjava3.core.Observable

fun PopupMenu.itemClicks(): Observable<MenuItem> {
    return PopupMenuItemObservable(this)
}
