/*
 * Wraps a drawer layout and drawer id in an RxJava Boolean Consumer through DrawerToggleConsumer.
 */
package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.functions.Consumer

fun Consumer(drawerLayout: DrawerLayout, drawerId: Int): Consumer<in Boolean> = DrawerToggleConsumer<Boolean>(drawerLayout, drawerId)
