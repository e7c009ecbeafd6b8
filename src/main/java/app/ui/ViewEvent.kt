package app.ui

import android.view.View
import android.view.ViewGroup

/** A change in the child views of a [ViewGroup]. */
abstract class ViewEvent {
    abstract val parent: ViewGroup
    abstract val child: View
}
