/*
 * Holds a pager with its position, fractional offset and pixel offset.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

data class PageScrollState(
    val pager: ViewPager2,
    val position: Int,
    val positionOffset: Float,
    val positionOffsetPixels: Int
)
