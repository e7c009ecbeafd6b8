/*
 * Holds the arguments of an adapter item-click as one value.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

data class ItemClickEvent2(
    val parent: AdapterView<*>,
    val view: View?,
    val position: Int,
    val id: Long
)
