/*
 * Stores each emitted value as the picker's endDate; a value that is not a String fails the cast.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class StringResultConsumer<T : Any>(private val owner: DateRangePicker) : Consumer<T> {
    override fun accept(t: T) { handleResult(t as String) }

    fun handleResult(s: String) {
        owner.endDate = s
    }
}
