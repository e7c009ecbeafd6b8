package app.ui

import android.widget.AdapterView

/** A selection event of an [AdapterView]: an item selected ([AdapterSelection]) or none ([AdapterViewWrapper]). */
abstract class AdapterSelectionBase {
    abstract val adapterView: AdapterView<*>
}
