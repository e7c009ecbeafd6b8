/*
 * Bundles a ViewPager scroll callback's arguments into one value with data-class equality and
 * copy.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

data class PageScrollEvent(
    val viewPager: ViewPager,
    val position: Int,
    val positionOffset: Float,
    val positionOffsetPixels: Int,
)
