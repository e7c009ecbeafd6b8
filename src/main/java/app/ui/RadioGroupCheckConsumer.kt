/*
 * Applies each emitted id to a RadioGroup: -1, the group's no-selection id, clears the check, and
 * any other id is checked.
 */
package app.ui

import android.widget.RadioGroup
import io.reactivex.rxjava3.functions.Consumer

internal class RadioGroupCheckConsumer(internal val radioGroup: RadioGroup) :
    Consumer<Int> {
    override fun accept(checkedId: Int) {
        if (checkedId != -1) {
            radioGroup.check(checkedId)
        } else {
            radioGroup.clearCheck()
        }
    }
}
