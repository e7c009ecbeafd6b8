/*
 * Value holder pairing a View with its new and old scroll offsets.
 */
package app.ui

import android.view.View

data class ViewScrollState(
    val view: View,
    val scrollX: Int,
    val scrollY: Int,
    val oldScrollX: Int,
    val oldScrollY: Int
)
