package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A child view attached to or detached from a [RecyclerView]. */
abstract class RecyclerItem {
    abstract val recyclerView: RecyclerView
    abstract val childView: View
}
