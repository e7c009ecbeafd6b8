package app.ui

import android.view.View
import android.widget.AdapterView

/**
 * Represents a selection state within an [AdapterView].
 * This data class holds information about a specific item selected
 * in an adapter-based view, such as its position and ID.
 *
 * @property adapterView The [AdapterView] in which the selection occurred.
 * @property selectedView The [View] of the selected item, may be null.
 * @property position The position of the selected item in the adapter.
 * @property id The row ID of the selected item.
 */
data class AdapterSelection(
    override val adapterView: AdapterView<*>,
    val selectedView: View?,
    val position: Int,
    val id: Long,
) : AdapterSelectionBase()
