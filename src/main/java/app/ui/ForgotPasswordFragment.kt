/*
 * Shows the result of a password reset. onCreateView reads a success flag from the fragment
 * arguments, and onViewCreated uses it to pick the icon, message, button labels and whether the
 * secondary button is shown. The primary button sends the user to login, and the secondary one
 * launches an activity for the forgot-password message. The host must implement LifecycleHook, and
 * any assigned presenter has its disposables cleared on destroy.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class ForgotPasswordFragment : BaseMessageFragment() {

    ////////////////////////////////////////////////////////////////////////////////

    // To indicate whether the password was successfully changed or not
    private var resetSuccess = false

    private var listener: LifecycleHook? = null

    var presenter: ChangePasswordContract? = null

    private lateinit var binding: ForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForgotPasswordBinding.inflate(inflater, container, false)

        val arguments = arguments
        if (arguments != null) {
            // The flag is read here because onViewCreated runs later and depends on it; without
            // arguments it stays false, so the failure layout is shown.
            resetSuccess = arguments.getBoolean("", false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.primaryButton.setOnClickListener { onLoginClicked(it) }
        binding.secondaryButton.setOnClickListener { onHomeClicked(it) }

        // On success only the login button remains; on failure both "login again" and the home
        // action are offered.
        if (resetSuccess) {
            binding.secondaryButton.visibility = View.GONE

            binding.statusIcon.setImageResource(R.drawable.ic_success)
            binding.primaryButton.text = getString(R.string.forgot_password_login_now)
            binding.messageText.text = getString(R.string.forgot_password_hint_reset_success)
        } else {
            binding.secondaryButton.visibility = View.VISIBLE

            binding.statusIcon.setImageResource(R.drawable.ic_failure)
            binding.primaryButton.text = getString(R.string.forgot_password_login_again)
            binding.messageText.text = getString(R.string.forgot_password_hint_reset_failed)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LifecycleHook) {
            listener = context
        } else {
            // Attaching fails at once if the host does not implement LifecycleHook.
            throw RuntimeException("$context" + "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no presenter was assigned, the safe call clears nothing.
        presenter?.clearDisposables()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops the fragment from holding the detached activity.
        listener = null
    }

    ////////////////////////////////////////////////////////////////////////////////

    private fun onLoginClicked(view: View) {
        (requireActivity() as UCBActivity).gotoLoginActivity()
    }

    private fun onHomeClicked(view: View) {
        ActivityLauncher3().launchActivityReflectively(
                requireActivity(),
                DialogMessages.FORGET_PASSWORD
        )
    }

    companion object {
        /**
         * The static forwarders let Java callers reach the private click handlers by passing the
         * fragment explicitly.
         */
        @JvmStatic
        fun onLoginClicked(fragment: ForgotPasswordFragment, view: View) = fragment.onLoginClicked(view)

        @JvmStatic
        fun onHomeClicked(fragment: ForgotPasswordFragment, view: View) = fragment.onHomeClicked(view)
    }
}
