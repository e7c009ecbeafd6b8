/*
 * Each item from the Rx stream is read as a Boolean. True clicks the fragment's resend button, and
 * false finishes FirstLoginActivity with its result.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class FragmentResultConsumer<T> (private val fragment: OtpFragment3) : Consumer<Any> {
    override fun accept(t: Any) {
        // A non-Boolean item throws ClassCastException.
        handleResult(t as Boolean)
    }

    fun handleResult(usingSameDevice: Boolean) {
        if (usingSameDevice) {
            val binding = OtpFragment3.getBinding(fragment)
                ?: throw UninitializedPropertyAccessException("")
            binding.btnResend.performClick()
        } else {
            (fragment.requireActivity() as FirstLoginActivity).finishWithResult()
        }
    }
}
