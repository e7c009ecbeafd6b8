package app.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer of a boolean state; asks the view model for a code when it is true.
 */
class SwitchConsumer<T : Any>(private val owner: OtpFragment2) : Consumer<T> {

    override fun accept(value: T) {
        onSwitched(value as Boolean)
    }

    /**
     * Requests a new code when turned on.
     */
    fun onSwitched(switched: Boolean) {
        if (switched) {
            OtpFragment2.getViewModel(owner).requestCode()
        }
    }
}
