/*
 * Rx consumer that finishes the owning transfer result activity whenever it receives true and
 * ignores false.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class FinishOnTrueConsumer(private val owner: TransferResultActivity) : Consumer<Boolean> {
    fun finishIfTrue(value: Boolean) {
        if (value) {
            owner.finish()
        }
    }

    override fun accept(t: Boolean) {
        finishIfTrue(t)
    }
}
