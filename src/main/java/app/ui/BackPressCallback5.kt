/*
 * Registers as enabled and calls finishCancelled on the owning OtpActivity on each back press.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback5 internal constructor(private val owner: OtpActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        owner.finishCancelled()
    }
}
