package app.ui

import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.observeDrawer(gravity: Int): StateObservable<Boolean> {
    return DrawerOpenObservable(this, gravity)
}
