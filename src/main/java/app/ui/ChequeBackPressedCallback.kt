/*
 * Handles back presses in the cheque activity according to the fragment in the frame. Receipt and
 * stop-cheque result screens close the activity, and other screens fall through to normal back
 * handling.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import kh.com.ucb.ebank.mobilebanking.R

class ChequeBackPressedCallback internal constructor(private val activity: ChequeActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_frame)
        when (fragment) {
            is ReceiptFragment -> {
                activity.finish()
            }

            is StopChequeResultFragment -> {
                activity.finish()
            }

            is ViewModelFragment2<*, *> -> {
                ChequeActivity.refreshForm(activity)
                // The callback is switched off for this one dispatch, so the dispatcher passes the
                // press on to the next callback or the default instead of back into here. It is
                // then switched on again.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }

            else -> {
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
