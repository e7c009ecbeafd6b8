/*
 * Exposes a factory that wraps a CompoundButton in an observable of its checked state.
 */
package app.ui

import android.widget.CompoundButton

object CompoundButtonRx {
    @JvmStatic
    fun checkedChanges(button: CompoundButton): AbstractValueObservable<Boolean> {
        return CheckedChangeObservable(button)
    }
}
