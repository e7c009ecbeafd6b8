/*
 * Wraps this drawer and gravity in a DrawerOpenObservable emitting Boolean values.
 */
package app.ui

import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.observeDrawer(gravity: Int): AbstractValueObservable<Boolean> {
    return DrawerOpenObservable(this, gravity)
}
