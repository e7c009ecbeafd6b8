package app.ui

import androidx.recyclerview.widget.RecyclerView

/** A fling of a [RecyclerView] with its velocities. */
data class RecyclerFlingEvent(val view: RecyclerView, val velocityX: Int, val velocityY: Int)
