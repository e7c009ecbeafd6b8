/*
 * Exposes an adapter view's item selections as a value observable, backed by
 * AdapterSelectionObservable.
 */
package app.ui

import android.widget.Adapter
import android.widget.AdapterView

fun <T : Adapter> AdapterView<T>.itemSelections(): AbstractValueObservable<AdapterSelectionBase> {
    return AdapterSelectionObservable(this)
}
