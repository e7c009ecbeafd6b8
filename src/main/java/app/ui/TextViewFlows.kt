/*
 * Exposes a TextView's text changes as an observable of change events.
 */
package app.ui

import android.widget.TextView

internal object TextViewFlows {
    fun wrapTextView(view: TextView): AbstractValueObservable<TextChangeEvent3> {
        return TextChangeObservable2(view)
    }
}
