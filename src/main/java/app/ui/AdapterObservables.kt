/*
 * Turns an AdapterView's item selections into an observable of integer values through
 * SpinnerSelectionObservable.
 */
package app.ui

import android.widget.Adapter
import android.widget.AdapterView

object AdapterObservables {

    fun <T: Adapter> itemSelections(view: AdapterView<T>): AbstractValueObservable<Int> {
        return SpinnerSelectionObservable(view)
    }

}
