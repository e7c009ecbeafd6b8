package app.ui

import android.widget.RadioGroup
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/**
 * Forwards [RadioGroup] checked-change events to an RxJava3 [Observer].
 */
internal class RadioGroupCheckedObservable(
        private val group: RadioGroup,
        private val observer: Observer<in Int>
) : MainThreadDisposable(), RadioGroup.OnCheckedChangeListener {
    private var lastCheckedId = RadioGroup.NO_ID

    override fun onDispose() {
        group.setOnCheckedChangeListener(null)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (!isDisposed && checkedId != lastCheckedId) {
            lastCheckedId = checkedId
            observer.onNext(checkedId)
        }
    }
}
