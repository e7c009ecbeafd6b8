/*
 * Single-argument callback bound to an OtpFragment2. On true it clears the view model's verifying
 * flag and resets the timer, and on false it does nothing.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class ResultLambda(
    private val owner: OtpFragment2
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        onBoolean(p1)
    }

    fun onBoolean(b: Boolean) {
        if (b) {
            OtpFragment2.getViewModel(owner).isVerifying.value = false
            OtpFragment2.callResetTimer(owner)
        }
    }
}
