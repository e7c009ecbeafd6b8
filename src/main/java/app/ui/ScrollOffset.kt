/*
 * Holds a RecyclerView together with the horizontal and vertical scroll amounts reported for it.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

data class ScrollOffset(
    val recyclerView: RecyclerView,
    val deltaX: Int,
    val deltaY: Int
)
