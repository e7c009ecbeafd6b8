/*
 * Strips a decoded substring from each emitted text and passes the result to the date picker field
 * and its listener. On completion it resets the field and notifies the listener. Subscription and
 * errors are ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class SearchTextObserver(private val viewModel: DatePickerField) : Observer<String> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(t: String) {
        // Both keys are derived from DecodeKey.value() and are used only as arguments to
        // StringDecoder.decode below.
        val firstKey = (DecodeKey.value() xor 0xffff9a77.toInt()).toShort()
        val seed = DecodeKey.value()
        val secondKey = ((-2233).inv() and seed or (seed.inv() and 0x8b8.inv())).toShort()
        val text = t.replace(StringDecoder.decode("", firstKey, secondKey), "")

        viewModel.setText(text) // set text to view model.
        //notify the listener
        DatePickerField.getListener(viewModel)?.onResult(text)
    }

    override fun onComplete() {
        DatePickerField.clearAndReset(viewModel)
        DatePickerField.getListener(viewModel)?.onComplete()
    }

    override fun onError(e: Throwable) {
    }

}
