/*
 * Swallows back presses while the host's loading bar is visible; otherwise disables itself and
 * re-dispatches so the next handler runs.
 */
package app.ui

import android.view.View
import androidx.activity.OnBackPressedCallback

class BackPressCallback4(private val activity: HostActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val isLoading =
            activity.progressBarLoading?.visibility == View.VISIBLE
        if (isLoading) return
        // Without disabling first, the dispatcher would pick this same enabled callback again; it
        // stays disabled afterwards.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
