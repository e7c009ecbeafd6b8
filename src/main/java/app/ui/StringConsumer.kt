/*
 * RxJava consumer that casts each emitted item to String and passes it, together with the picker,
 * to DateRangePicker.setStartDate.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

/** Passes emitted strings to [DateRangePicker.setStartDate]. */
internal class StringConsumer<T : Any>(private val owner: DateRangePicker) : Consumer<T> {
    override fun accept(value: T) {
        handleString(value as String)
    }

    fun handleString(value: String) {
        DateRangePicker.setStartDate(owner, value)
    }
}
