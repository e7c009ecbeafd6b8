package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.functions.Consumer

/**
 * Lambda-style implementation of [Consumer] that opens or closes a [DrawerLayout] based on a boolean event.
 */
internal class DrawerToggleConsumer<T>(
 private val drawer: DrawerLayout,
 private val gravity: Int
) : Consumer<Boolean> {

 override fun accept(shouldOpen: Boolean) {
 if (shouldOpen) {
 drawer.openDrawer(gravity)
 } else {
 drawer.closeDrawer(gravity)
 }
 }
}
