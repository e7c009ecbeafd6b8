/*
 * Extension functions that expose a platform Toolbar's navigation clicks and menu item clicks as
 * RxJava Observables.
 */
package app.ui

import android.view.MenuItem
import android.widget.Toolbar

import io.reactivex.rxjava3.core.Observable

import kotlin.Unit

fun Toolbar.navigationClicks(): Observable<Unit> = ToolbarNavigationObservables.navigationClicks(this)

fun Toolbar.menuItemClicks(): Observable<MenuItem> = ToolbarEvents.menuItemClicks(this)
