package app.ui

import android.widget.RadioGroup

/**
 * Checked change events of a radio group.
 */
internal object RadioGroupEvents {

    /**
     * Creates an observable of checked change events for [group].
     */
    @JvmStatic
    fun checkedChanges(group: RadioGroup): AbstractValueObservable<Int> = RadioCheckedObservable(group)
}
