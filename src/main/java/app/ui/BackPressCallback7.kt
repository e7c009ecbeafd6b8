package app.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import kh.com.ucb.ebank.mobilebanking.R

/**
 * A custom implementation of [OnBackPressedCallback] to handle the back press event.
 *
 * @property activity The [TransferResultActivity] associated with this callback.
 */
class BackPressCallback7(private val activity: TransferResultActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Check if the progress bar is visible to prevent further action
        if (activity.progressBarLoading?.visibility == View.VISIBLE) {
            return
        }

        // Get the current fragment in the layout frame container
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_frame)

        // Define the fragments that should not be popped when back is pressed
        val excludedFragments = listOf(
            RepayLoanFragment2::class.java,
            OverdueRepayFragment::class.java,
            TransferResultFragment3::class.java
        )

        if (fragment != null && excludedFragments.any { it.isInstance(fragment) }) {
            activity.finish()  // Close the activity for specific fragments
        } else {
            isEnabled = false
            // Handling the default back press action
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
