/*
 * Observable of a RadioGroup's checked button id. A RadioGroupCheckedObservable is both the
 * group's change listener and the observer's subscription handle, and currentValue supplies the id
 * selected now.
 */
package app.ui

import android.widget.RadioGroup
import io.reactivex.rxjava3.core.Observer

internal class RadioCheckedObservable(
    private val radioGroup: RadioGroup
) : AbstractValueObservable<Int>() {

    override fun subscribeUpstream(observer: Observer<in Int>) {
        // Off the main thread the guard deals with the observer, and subscription stops here.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }
        val listener = RadioGroupCheckedObservable(radioGroup, observer)
        // This replaces any listener previously set on the group.
        radioGroup.setOnCheckedChangeListener(listener)
        observer.onSubscribe(listener)
    }

    override fun currentValue(): Int {
        return radioGroup.checkedRadioButtonId
    }
}
