package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView together with one of its child views. */
data class ViewPair2(override val recyclerView: RecyclerView, override val childView: View) : RecyclerItem()
