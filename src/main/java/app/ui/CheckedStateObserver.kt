/*
 * Wraps a CompoundButton in an observable of its checked state.
 */
package app.ui

import android.widget.CompoundButton

internal object CheckedStateObserver {
    @JvmStatic
    fun observeChecked(button: CompoundButton): AbstractValueObservable<Boolean> {
        return CheckedChangeObservable(button)
    }
}
