/*
 * Stores each numeric value from an Rx stream in countdownLiveData as a Long. Input that is not a
 * Number throws ClassCastException.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

class LongValueConsumer<T : Any>(private val viewModel: VerificationViewModel) : Consumer<T> {
    override fun accept(o: T) {
        updateValue((o as Number).toLong())
    }

    fun updateValue(value: Long) {
        viewModel.countdownLiveData.value = value
    }
}
