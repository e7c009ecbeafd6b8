package app.ui

import android.os.Bundle

/**
 * Factory for [OtpFragment2] instances.
 */
object ScreenFragmentFactory {
    
    /**
     * Creates an [OtpFragment2] with [bundle] as its arguments.
     */
    fun newInstance(bundle : Bundle): OtpFragment2 {
        // Get actual fragment instance
        val dialog = OtpFragment2().apply {
            arguments = bundle
        }
        return dialog
    }

}
