/*
 * Exposes a drawer's open state for one gravity, both as an observable stream and as a consumer.
 */
package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.functions.Consumer

object DrawerBindings {

    fun drawerOpenFlow(drawerLayout: DrawerLayout, gravity: Int) =
        drawerLayout.observeDrawer(gravity)

    fun drawerOpenConsumer(drawerLayout: DrawerLayout, gravity: Int): Consumer<in Boolean> =
        Consumer(drawerLayout, gravity)
}
