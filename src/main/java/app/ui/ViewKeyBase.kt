package app.ui

import android.view.View

/** A window attach or detach event of a [View]. */
abstract class ViewKeyBase {
    abstract val currentView: View
}
