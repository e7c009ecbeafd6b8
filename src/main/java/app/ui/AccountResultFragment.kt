/*
 * Shows the outcome of an account-opening submission as a success screen or a failure screen.
 * onCreateView inflates the binding and reads a boolean success flag from the fragment arguments.
 * That flag defaults to false when the arguments or the key are absent. onViewCreated then wires
 * the buttons and switches views on that flag, so it depends on onCreateView having set both
 * binding and isSuccess. onDestroy notifies the optional callback, and the companion holds static
 * targets that finish the activity, open the home screen or pop the back stack.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import kh.com.ucb.ebank.mobilebanking.R

class AccountResultFragment : BaseMessageFragment() {

    /**
     * Optional; when it is null, onDestroy skips the notification.
     */
    var callback: ChangePasswordContract? = null

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResultScreenBinding

    private var resultHolder : Navigator2? = null

    /**
     * Stays false unless the arguments hold true under the decoded key, so a missing flag shows
     * the failure layout.
     */
    private var isSuccess = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultScreenBinding.inflate(inflater, container, false)

        arguments?.let { args ->
            // The argument key is kept encoded and decoded here
            val base = (SecondaryKeySource.key() xor -24885).toShort()
            val step = (SecondaryKeySource.key() xor -24845).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            // Each code point gets an offset built from base, step, its position and a table
            // entry, and is then mapped back through its own CharTransformer; length counts the
            // entries written so far.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transformer = CharTransformer.forCodePoint(codePoint)
                val value = transformer.toValue(codePoint)
                // The modulo wraps the index, so positions past the table size reuse its entries
                // from the start.
                val tableKey = KeyTable.table[length % KeyTable.table.size]
                val shift = (base + base + length * step) xor tableKey.toInt()
                codePoints[length] = transformer.fromValue(shift + value)
                length++
            }
            // Only the first length entries of codePoints form the key string.
            isSuccess = args.getBoolean(String(codePoints, 0, length), false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnHome.setOnClickListener(ReflectiveClickHandler3(this))
        binding.btnTryAgain.setOnClickListener(ProxyClickListener(this))
        binding.btnSupport.setOnClickListener(ReflectiveClickListener26(this))

        // Success shows only the home button and colours three phrases inside the message; failure
        // hides the message and offers the retry and support buttons instead.
        if(isSuccess) {
            binding.btnTryAgain.visibility = View.GONE
            binding.btnHome.visibility = View.VISIBLE
            binding.btnSupport.visibility = View.GONE
            binding.ivStatus.setImageResource(R.drawable.ic_success)
            binding.tvTitle.text = getString(R.string.text_khr_open_account_submission_success)
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            // Each link text is located in fullMessage with indexOf, so it must appear word for
            // word in the message string for its span to cover the right range.
            val fullMessage = getString(R.string.text_khr_open_account_result_success_message)
            val linkAppWebsite = getString(R.string.text_khr_open_account_result_success_message_link1)
            val linkUsefulNumber = getString(R.string.text_khr_open_account_result_success_message_link2)
            val linkCustomerCare = getString(R.string.text_khr_open_account_result_success_message_link3)

            // Built from the same resource as fullMessage, so the offsets found there line up with
            // this text.
            val spannable = SpannableString(getString(R.string.text_khr_open_account_result_success_message))

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_3DB0A2)),
                fullMessage.indexOf(linkAppWebsite),
                fullMessage.indexOf(linkAppWebsite) + linkAppWebsite.length,
                33
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_3DB0A2)),
                fullMessage.indexOf(linkUsefulNumber),
                fullMessage.indexOf(linkUsefulNumber) + linkUsefulNumber.length,
                33
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_3DB0A2)),
                fullMessage.indexOf(linkCustomerCare),
                fullMessage.indexOf(linkCustomerCare) + linkCustomerCare.length,
                33
            )

            binding.tvMessage.text = spannable
            // Fake bold is set on the whole paint, so the entire message renders bold, not only
            // the coloured phrases.
            binding.tvMessage.paint.isFakeBoldText = true

        }else{
            binding.tvMessage.visibility = View.GONE
            binding.btnTryAgain.visibility = View.VISIBLE
            binding.btnSupport.visibility = View.VISIBLE
            binding.btnHome.visibility = View.GONE
            binding.ivStatus.setImageResource(R.drawable.ic_failure)
            binding.tvTitle.text = getString(R.string.text_khr_open_account_submission_failed)
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_E37174))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base class has handled destruction.
        callback?.onDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the reference so the fragment keeps no navigator once it is detached.
        resultHolder = null
    }

    companion object {
        @JvmField
        val TAG: String = OneKeyStringDecoder.decode("", (PrimaryKeySource.key() xor -29659).toShort())

        @JvmStatic
        private fun closeScreen(fragment: AccountResultFragment, view: View) {
            // Finishes the whole hosting activity, not just this fragment.
            fragment.requireActivity().finish()
        }

        @JvmStatic
        private fun navigateToHome(fragment: AccountResultFragment, view: View) {
            ActivityLauncher3().launchActivityReflectively(fragment.requireActivity(), DialogMessages.HOME_MESSAGE)
        }

        @JvmStatic
        private fun popBack(fragment: AccountResultFragment, view: View) {
            // The immediate pop runs synchronously, so the back stack has already changed when
            // this returns.
            fragment.parentFragmentManager.popBackStackImmediate()
        }

        @JvmStatic
        fun onCloseClick(fragment: AccountResultFragment, view: View) {
            closeScreen(fragment, view)
        }

        @JvmStatic
        fun onHomeClick(fragment: AccountResultFragment, view: View) {
            navigateToHome(fragment, view)
        }

        @JvmStatic
        fun onBackClick(fragment: AccountResultFragment, view: View) {
            popBack(fragment, view)
        }
    }
}
