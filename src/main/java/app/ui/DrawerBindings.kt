package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.functions.Consumer

object DrawerBindings {

    fun drawerOpenFlow(drawerLayout: DrawerLayout, gravity: Int) =
        DrawerEvents.observeDrawer(drawerLayout, gravity)

    fun drawerOpenConsumer(drawerLayout: DrawerLayout, gravity: Int): Consumer<in Boolean> =
        createConsumer(drawerLayout, gravity)
}
