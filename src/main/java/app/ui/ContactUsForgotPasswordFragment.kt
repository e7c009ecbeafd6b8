/*
 * Shows the forgot-password contact screen. It turns a phone number and an email address inside
 * two message texts into white clickable spans, and underlines a third text that opens the contact
 * screen when tapped. onCreateView inflates and binds the layout, then setupViews wires the texts
 * to the activity-scoped view model, and onViewCreated logs an event.
 */
package app.ui

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R

class ContactUsForgotPasswordFragment : Fragment() {
    private lateinit var binding: FragmentContactsUsForgotPasswordBinding
    private lateinit var viewModel: ContactUsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager attaches the root itself;
        // the `!!` assumes the layout is a data-binding layout.
        binding = DataBindingUtil.bind<FragmentContactsUsForgotPasswordBinding>(inflater.inflate(
            R.layout.fragment_contacts_us_forgot_password,
            container,
            false
        ))!!
        setupViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.getInstance(requireActivity()).logTally()
    }

    private fun setupViews(binding: FragmentContactsUsForgotPasswordBinding) {
        // This must run before the view model assignment below, because bindContactTexts is what
        // initializes the lateinit viewModel.
        bindContactTexts()
        binding.viewModel = viewModel
        with(binding.textViewMessageNearby) {
            // OR-ing the flag adds an underline while keeping the view's other paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(::onServiceClick)
        }
    }

    private fun bindContactTexts() {
        // Scoped to the activity, so every fragment of that activity gets the same
        // ContactUsViewModel instance.
        viewModel = ViewModelProvider(requireActivity()).get(ContactUsViewModel::class.java)

        with(binding.textViewMessageTwo) {
            val messageTwo = text.toString()
            val phone =
                getString(R.string.text_contactus_forgot_phone_service)
            applyPhoneLink(this, messageTwo, phone)
        }

        with(binding.textViewMessageSix) {
            val messageWithEmail = text.toString()
            val email = getString(R.string.text_contactus_forgot_email_ucb)
            applyEmailLink(this, messageWithEmail, email)
        }

    }

    /**
     * Only the first occurrence is linked, and raw must contain phone: indexOf returns -1
     * otherwise, and setSpan rejects a negative start. For "Call 123 now" with phone "123", start
     * is 5 and end is 8.
     */
    private fun applyPhoneLink(view: TextView, raw: String, phone: String) {
        val spannableText = SpannableString(raw)
        val start = raw.indexOf(phone)
        val end = start + phone.length

        spannableText.setSpan(LinkSpan(this, phone), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(Color.WHITE),
            start,
            start + phone.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the clickable span would not reach it.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spannableText
    }

    /**
     * This works like applyPhoneLink but attaches IntentLinkSpan, and raw must likewise contain
     * email.
     */
    private fun applyEmailLink(view: TextView, raw: String, email: String) {
        val spannableText = SpannableString(raw)
        val start = raw.indexOf(email)
        val end = start + email.length

        spannableText.setSpan(IntentLinkSpan(this, email), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(Color.WHITE),
            start,
            start + email.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spannableText
    }

    private fun onServiceClick(view: View) {
        FragmentHostActivity.start(requireActivity(), DialogMessages.CONTACT)
    }

    companion object {
        @JvmStatic
        fun onServiceClick(fragment: ContactUsForgotPasswordFragment, view: View) = fragment.onServiceClick(view)
    }

}
